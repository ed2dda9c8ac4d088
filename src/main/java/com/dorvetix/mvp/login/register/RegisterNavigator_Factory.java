/*
 * Builds RegisterNavigator instances for injection, resolving the hosting BaseViewFragment from
 * its provider on each get() call.
 */
package com.dorvetix.mvp.login.register;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterNavigator_Factory implements Factory<RegisterNavigator> {
  private final Provider<BaseViewFragment<RegisterActivityView>> baseViewFragmentProvider;

  public RegisterNavigator_Factory(
      Provider<BaseViewFragment<RegisterActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public RegisterNavigator get() {
    // Creates a new navigator on every call; reuse within FragmentScope comes from the scoped
    // binding, not from this factory.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static RegisterNavigator_Factory create(
      Provider<BaseViewFragment<RegisterActivityView>> baseViewFragmentProvider) {
    return new RegisterNavigator_Factory(baseViewFragmentProvider);
  }

  public static RegisterNavigator newInstance(
      BaseViewFragment<RegisterActivityView> baseViewFragment) {
    // Direct construction path that takes an already resolved fragment and uses no provider.
    return new RegisterNavigator(baseViewFragment);
  }
}
