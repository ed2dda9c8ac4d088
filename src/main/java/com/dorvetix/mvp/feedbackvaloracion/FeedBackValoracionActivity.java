/*
 * Hosts a single FeedBackValoracionFragment, passing the launching Intent's extras on as its
 * arguments, and reports no presenter of its own, so the screen's logic lives in the fragment.
 */
package com.dorvetix.mvp.feedbackvaloracion;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

/**
 * Activity para enviar un feedback de la valoracion
 */
public class FeedBackValoracionActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

    //===========
    // OVERRIDES
    //===========

    @Override
    public BaseViewFragment getSingleFragment() {
        FeedBackValoracionFragment feedBackValoracionFragment = new FeedBackValoracionFragment();
        // getExtras() returns null when the Intent carried no extras, and the fragment then has no
        // arguments.
        feedBackValoracionFragment.setArguments(getIntent().getExtras());
        return feedBackValoracionFragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
