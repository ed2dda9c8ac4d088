/*
 * Hosts the login screen as a single LoginFragment and hands it the launching intent's extras as
 * its arguments, so whatever the caller put in the intent reaches the fragment. The activity
 * declares no presenters of its own. An unauthorized event only calls
 * BaseApi.completeAuthorizationIgnore.
 */
package com.dorvetix.mvp.login.start;

import android.os.Bundle;

import com.dorvetix.api.BaseApi;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class LoginActivity extends BaseViewSingleFragmentActivity implements LoginActivityView {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        BaseViewFragmentImpl<LoginActivityView> fragment = new LoginFragment();
        fragment.setArguments(getIntent().getExtras());

        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }

    @Override
    public void onUnauthorizedEvent(int resultCode) {
        BaseApi.completeAuthorizationIgnore();
    }

    @Override
    public void onNotValidatedAccountEvent() {

    }
}
