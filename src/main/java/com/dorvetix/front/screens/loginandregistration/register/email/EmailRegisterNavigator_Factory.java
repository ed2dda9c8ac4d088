/*
 * Builds EmailRegisterNavigator instances for the graph. get reads the BaseViewFragmentContract
 * typed on EmailRegisterActivityView from its provider on each call and hands it to newInstance.
 * newInstance calls the navigator constructor. No instance is cached here.
 */
package com.dorvetix.front.screens.loginandregistration.register.email;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegisterNavigator_Factory implements Factory<EmailRegisterNavigator> {
  private final Provider<BaseViewFragmentContract<EmailRegisterActivityView>>
      baseViewFragmentContractProvider;

  public EmailRegisterNavigator_Factory(
      Provider<BaseViewFragmentContract<EmailRegisterActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public EmailRegisterNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static EmailRegisterNavigator_Factory create(
      Provider<BaseViewFragmentContract<EmailRegisterActivityView>> baseViewFragmentContractProvider) {
    return new EmailRegisterNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Builds a navigator from a contract that is already resolved, without going through any
   * Provider.
   */
  public static EmailRegisterNavigator newInstance(
      BaseViewFragmentContract<EmailRegisterActivityView> baseViewFragmentContract) {
    return new EmailRegisterNavigator(baseViewFragmentContract);
  }
}
