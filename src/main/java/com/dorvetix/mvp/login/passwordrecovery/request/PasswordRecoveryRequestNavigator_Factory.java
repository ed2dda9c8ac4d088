/*
 * Builds a PasswordRecoveryRequestNavigator from a provider of the fragment and fetches the
 * fragment only when get is called.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRecoveryRequestNavigator_Factory implements Factory<PasswordRecoveryRequestNavigator> {
  private final Provider<BaseViewFragment<PasswordRecoveryRequestActivityView>> baseViewFragmentProvider;

  public PasswordRecoveryRequestNavigator_Factory(
      Provider<BaseViewFragment<PasswordRecoveryRequestActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public PasswordRecoveryRequestNavigator get() {
    // Each call creates a new navigator; sharing one instance depends on the fragment scope of the
    // binding.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static PasswordRecoveryRequestNavigator_Factory create(
      Provider<BaseViewFragment<PasswordRecoveryRequestActivityView>> baseViewFragmentProvider) {
    return new PasswordRecoveryRequestNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Builds a navigator directly for callers that already hold the fragment.
   */
  public static PasswordRecoveryRequestNavigator newInstance(
      BaseViewFragment<PasswordRecoveryRequestActivityView> myActivity) {
    return new PasswordRecoveryRequestNavigator(myActivity);
  }
}
