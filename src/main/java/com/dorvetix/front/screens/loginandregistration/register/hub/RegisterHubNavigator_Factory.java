/*
 * Creates RegisterHubNavigator objects for Dagger from a single provider of a
 * BaseViewFragmentContract typed on EmailRegisterActivityView. get() resolves that provider and
 * hands the value to newInstance, which calls the navigator constructor.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterHubNavigator_Factory implements Factory<RegisterHubNavigator> {
  private final Provider<BaseViewFragmentContract<EmailRegisterActivityView>> baseViewFragmentContractProvider;

  public RegisterHubNavigator_Factory(
      Provider<BaseViewFragmentContract<EmailRegisterActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public RegisterHubNavigator get() {
    // The provider is queried on every call, and every call returns a new navigator.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static RegisterHubNavigator_Factory create(
      Provider<BaseViewFragmentContract<EmailRegisterActivityView>> baseViewFragmentContractProvider) {
    return new RegisterHubNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Allows building a navigator from a contract object already in hand, without going through the
   * provider.
   */
  public static RegisterHubNavigator newInstance(
      BaseViewFragmentContract<EmailRegisterActivityView> baseViewFragmentContract) {
    return new RegisterHubNavigator(baseViewFragmentContract);
  }
}
