/*
 * Builds AvisoContactPhoneNavigator objects for Dagger from a provider of a fragment contract
 * whose activity type is AvisoContactPhoneActivityView. get pulls the contract from the provider
 * and hands it to newInstance, which calls the navigator constructor. create builds the factory,
 * and newInstance builds a navigator directly from a contract.
 */
package com.dorvetix.front.screens.aviso.contact.phone;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactPhoneNavigator_Factory implements Factory<AvisoContactPhoneNavigator> {
  private final Provider<BaseViewFragmentContract<AvisoContactPhoneActivityView>> baseViewFragmentContractProvider;

  public AvisoContactPhoneNavigator_Factory(
      Provider<BaseViewFragmentContract<AvisoContactPhoneActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public AvisoContactPhoneNavigator get() {
    // The factory keeps no navigator, so each call constructs a new one around whatever contract
    // the provider returns.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static AvisoContactPhoneNavigator_Factory create(
      Provider<BaseViewFragmentContract<AvisoContactPhoneActivityView>> baseViewFragmentContractProvider) {
    return new AvisoContactPhoneNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static AvisoContactPhoneNavigator newInstance(
      BaseViewFragmentContract<AvisoContactPhoneActivityView> baseViewFragmentContract) {
    return new AvisoContactPhoneNavigator(baseViewFragmentContract);
  }
}
