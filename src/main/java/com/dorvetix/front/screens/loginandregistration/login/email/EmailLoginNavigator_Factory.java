/*
 * Builds EmailLoginNavigator instances for the graph. get reads the BaseViewFragmentContract typed
 * on EmailLoginActivityView from its provider on every call and passes it to newInstance.
 * newInstance calls the constructor. Nothing is cached here.
 */
package com.dorvetix.front.screens.loginandregistration.login.email;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLoginNavigator_Factory implements Factory<EmailLoginNavigator> {
  private final Provider<BaseViewFragmentContract<EmailLoginActivityView>>
      baseViewFragmentContractProvider;

  public EmailLoginNavigator_Factory(
      Provider<BaseViewFragmentContract<EmailLoginActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public EmailLoginNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static EmailLoginNavigator_Factory create(
      Provider<BaseViewFragmentContract<EmailLoginActivityView>> baseViewFragmentContractProvider) {
    return new EmailLoginNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Builds a navigator from an already resolved contract, without going through any Provider.
   */
  public static EmailLoginNavigator newInstance(
      BaseViewFragmentContract<EmailLoginActivityView> baseViewFragmentContract) {
    return new EmailLoginNavigator(baseViewFragmentContract);
  }
}
