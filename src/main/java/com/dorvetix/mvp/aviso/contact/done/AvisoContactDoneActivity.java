/*
 * Hosts the contact-done screen as a single fragment. The activity creates an
 * AvisoContactDoneFragment, passes it the launching intent's extras as its arguments, and lists no
 * presenters of its own.
 */
package com.dorvetix.mvp.aviso.contact.done;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class AvisoContactDoneActivity extends BaseViewSingleFragmentActivity implements AvisoContactDoneActivityView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public BaseViewFragmentImpl getSingleFragment() {
        BaseViewFragmentImpl<AvisoContactDoneActivityView> fragment = new AvisoContactDoneFragment();
        fragment.setArguments(this.getIntent().getExtras());

        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Empty because the fragment supplies the screen's only presenter.
        return Collections.emptyList();
    }

}
