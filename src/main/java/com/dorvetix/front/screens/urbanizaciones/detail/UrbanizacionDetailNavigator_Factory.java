/*
 * Builds an UrbanizacionDetailNavigator around the fragment contract bound for the current screen.
 * The factory keeps only a provider; each get call reads the contract from it and passes it to the
 * navigator constructor, while newInstance offers the same construction to callers that already
 * hold a contract.
 */
package com.dorvetix.front.screens.urbanizaciones.detail;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrbanizacionDetailNavigator_Factory implements Factory<UrbanizacionDetailNavigator> {
  /**
   * The generic type must match the bound type exactly, BaseViewFragmentContract over
   * BaseViewActivityContract, for Dagger to find the binding.
   */
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public UrbanizacionDetailNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public UrbanizacionDetailNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static UrbanizacionDetailNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new UrbanizacionDetailNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static UrbanizacionDetailNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new UrbanizacionDetailNavigator(baseViewFragmentContract);
  }
}
