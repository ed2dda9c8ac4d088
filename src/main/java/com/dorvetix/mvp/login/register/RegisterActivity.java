/*
 * Hosts the registration screen as a single-fragment activity that supplies a RegisterFragment and
 * declares no presenters of its own, so all screen logic lives in the fragment.
 */
package com.dorvetix.mvp.login.register;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class RegisterActivity extends BaseViewSingleFragmentActivity implements RegisterActivityView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        RegisterFragment fragment = new RegisterFragment();
        // The intent extras pass unchanged into the fragment's arguments, so any keys the caller
        // set can be read from the fragment side.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
