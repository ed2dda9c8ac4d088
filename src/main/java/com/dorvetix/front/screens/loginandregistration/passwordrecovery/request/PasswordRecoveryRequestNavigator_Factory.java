/*
 * Builds PasswordRecoveryRequestNavigator instances for Dagger from a provider of the view
 * contract typed to PasswordRecoveryRequestActivityView. get() asks the provider for a contract on
 * every call and hands it to newInstance, which calls the navigator's constructor. create only
 * wraps the provider in a new factory.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoveryRequestNavigator_Factory implements Factory<PasswordRecoveryRequestNavigator> {
  private final Provider<BaseViewFragmentContract<PasswordRecoveryRequestActivityView>> baseViewFragmentContractProvider;

  public PasswordRecoveryRequestNavigator_Factory(
      Provider<BaseViewFragmentContract<PasswordRecoveryRequestActivityView>> baseViewFragmentContractProvider
      ) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public PasswordRecoveryRequestNavigator get() {
    // The factory keeps no instance, so each call builds a new navigator.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static PasswordRecoveryRequestNavigator_Factory create(
      Provider<BaseViewFragmentContract<PasswordRecoveryRequestActivityView>> baseViewFragmentContractProvider
      ) {
    return new PasswordRecoveryRequestNavigator_Factory(baseViewFragmentContractProvider);
  }

  // Lets a caller that already holds the contract build a navigator without going through a
  // provider.
  public static PasswordRecoveryRequestNavigator newInstance(
      BaseViewFragmentContract<PasswordRecoveryRequestActivityView> baseViewFragmentContract) {
    return new PasswordRecoveryRequestNavigator(baseViewFragmentContract);
  }
}
