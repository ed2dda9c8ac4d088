/*
 * Hosts a single PagarAvisoWebviewFragment, passing the activity's own intent extras as the
 * fragment's arguments, and leaves back handling to that fragment.
 */
package com.dorvetix.mvp.home.mispropiedades.pagar;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class PagarAvisoWebviewActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

    /**
     * Set by getSingleFragment. onPostBackPressed casts this field, so getSingleFragment must have
     * run first.
     */
    BaseViewFragmentImpl fragment;

    @Override
    public BaseViewFragment getSingleFragment() {

        fragment =  new PagarAvisoWebviewFragment();
        fragment.setArguments(getIntent().getExtras());

        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The activity lists no presenters of its own.
        return Collections.emptyList();
    }

    @Override
    public boolean onPostBackPressed() {
        // The back-press result is whatever saveProgress returns for the hosted fragment.
        return ((PagarAvisoWebviewFragment)fragment).saveProgress();
    }
}
