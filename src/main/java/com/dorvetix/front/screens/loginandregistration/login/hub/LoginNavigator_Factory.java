/*
 * Builds a LoginNavigator from a base view-fragment contract typed to LoginActivityView. create
 * stores the Provider, and get() reads it once per call and forwards the value to newInstance,
 * which calls the navigator constructor.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNavigator_Factory implements Factory<LoginNavigator> {
  private final Provider<BaseViewFragmentContract<LoginActivityView>> baseViewFragmentContractProvider;

  public LoginNavigator_Factory(
      Provider<BaseViewFragmentContract<LoginActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  /**
   * Nothing is cached here, so each get() call yields a new navigator.
   */
  @Override
  public LoginNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static LoginNavigator_Factory create(
      Provider<BaseViewFragmentContract<LoginActivityView>> baseViewFragmentContractProvider) {
    return new LoginNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static LoginNavigator newInstance(
      BaseViewFragmentContract<LoginActivityView> baseViewFragmentContract) {
    return new LoginNavigator(baseViewFragmentContract);
  }
}
