/*
 * Hosts the phone-contact screen as a single fragment. The activity builds one
 * AvisoContactPhoneFragment, gives it the launching intent's extras as its arguments, and returns
 * no presenters of its own, so the screen logic lives in the fragment and its presenter.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class AvisoContactPhoneActivity extends BaseViewSingleFragmentActivity implements AvisoContactPhoneActivityView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        AvisoContactPhoneFragment fragment = new AvisoContactPhoneFragment();
        // The intent extras become the fragment arguments, which is how the fragment sees the data
        // it was launched with.
        Bundle extras = getIntent().getExtras();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
