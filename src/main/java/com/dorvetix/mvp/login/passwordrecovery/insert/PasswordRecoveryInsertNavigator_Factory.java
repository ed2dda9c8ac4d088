/*
 * Builds recovery navigators from a provider of the fragment bound as a base view.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRecoveryInsertNavigator_Factory implements Factory<PasswordRecoveryInsertNavigator> {
  private final Provider<BaseViewFragment<PasswordRecoveryInsertActivityView>> baseViewFragmentProvider;

  public PasswordRecoveryInsertNavigator_Factory(
      Provider<BaseViewFragment<PasswordRecoveryInsertActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public PasswordRecoveryInsertNavigator get() {
    // Creates a new navigator on every call; the module's FragmentScope binding is what limits it
    // to one per screen.
    return newInstance(baseViewFragmentProvider.get());
  }

  /**
   * Wraps the provider without calling it, so nothing is resolved until get.
   */
  public static PasswordRecoveryInsertNavigator_Factory create(
      Provider<BaseViewFragment<PasswordRecoveryInsertActivityView>> baseViewFragmentProvider) {
    return new PasswordRecoveryInsertNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Static path for callers that already hold the fragment, skipping the provider.
   */
  public static PasswordRecoveryInsertNavigator newInstance(
      BaseViewFragment<PasswordRecoveryInsertActivityView> baseViewFragment) {
    return new PasswordRecoveryInsertNavigator(baseViewFragment);
  }
}
