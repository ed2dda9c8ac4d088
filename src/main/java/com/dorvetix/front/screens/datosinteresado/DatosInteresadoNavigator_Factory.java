/*
 * Builds DatosInteresadoNavigator objects from one provider of the fragment view contract, which
 * is typed to the base activity contract; get() reads that provider, and newInstance does the
 * construction.
 */
package com.dorvetix.front.screens.datosinteresado;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatosInteresadoNavigator_Factory implements Factory<DatosInteresadoNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public DatosInteresadoNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public DatosInteresadoNavigator get() {
    // Each call reads the provider once and constructs a new navigator. This factory caches
    // nothing, so two calls return two separate navigators.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static DatosInteresadoNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new DatosInteresadoNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Builds a navigator directly from a contract the caller already holds, without going through
   * the provider.
   */
  public static DatosInteresadoNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new DatosInteresadoNavigator(baseViewFragmentContract);
  }
}
