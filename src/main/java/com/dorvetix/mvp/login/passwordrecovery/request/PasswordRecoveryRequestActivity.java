/*
 * Hosts the password recovery request screen as an activity holding one fragment: it supplies that
 * fragment through getSingleFragment and reports no presenters of its own.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

/**
 * Activity sobre la que se añaden fragments
 */
public class PasswordRecoveryRequestActivity extends BaseViewSingleFragmentActivity
    implements PasswordRecoveryRequestActivityView {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public BaseViewFragmentImpl getSingleFragment() {
    // Builds a new fragment on each call, so the instance shown is whichever one the caller adds.
    return new PasswordRecoveryRequestFragment();
  }

  @Override public List<? extends BasePresenter> getPresenters() {
    // Empty because the screen's only presenter is held by the fragment.
    return Collections.emptyList();
  }
}
