/*
 * Builds an AnnouncerSearchNavigator from a BaseViewFragmentContract typed to
 * BaseViewActivityContract. get() reads the contract from its provider at call time and passes it
 * to the navigator's constructor; create() only wraps the provider and builds nothing yet.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncerSearchNavigator_Factory implements Factory<AnnouncerSearchNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public AnnouncerSearchNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public AnnouncerSearchNavigator get() {
    // Each call builds a new navigator and fetches the contract again, so the navigator receives
    // whatever the provider returns at that moment.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static AnnouncerSearchNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new AnnouncerSearchNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static AnnouncerSearchNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new AnnouncerSearchNavigator(baseViewFragmentContract);
  }
}
