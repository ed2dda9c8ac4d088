/*
 * Builds PasswordRecoveryInsertNavigator instances for Dagger from a provider of the view contract
 * typed to PasswordRecoveryInsertActivityView. get() asks the provider for a contract on every
 * call and hands it to newInstance, which calls the navigator's constructor. create only wraps the
 * provider in a new factory.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoveryInsertNavigator_Factory implements Factory<PasswordRecoveryInsertNavigator> {
  private final Provider<BaseViewFragmentContract<PasswordRecoveryInsertActivityView>> baseViewFragmentContractProvider;

  public PasswordRecoveryInsertNavigator_Factory(
      Provider<BaseViewFragmentContract<PasswordRecoveryInsertActivityView>> baseViewFragmentContractProvider
      ) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public PasswordRecoveryInsertNavigator get() {
    // The factory keeps no instance, so each call builds a new navigator.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static PasswordRecoveryInsertNavigator_Factory create(
      Provider<BaseViewFragmentContract<PasswordRecoveryInsertActivityView>> baseViewFragmentContractProvider
      ) {
    return new PasswordRecoveryInsertNavigator_Factory(baseViewFragmentContractProvider);
  }

  // Lets a caller that already has the contract build a navigator without a provider.
  public static PasswordRecoveryInsertNavigator newInstance(
      BaseViewFragmentContract<PasswordRecoveryInsertActivityView> baseViewFragmentContract) {
    return new PasswordRecoveryInsertNavigator(baseViewFragmentContract);
  }
}
