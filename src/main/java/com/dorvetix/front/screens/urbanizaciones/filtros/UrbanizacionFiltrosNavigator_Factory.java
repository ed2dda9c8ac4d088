/*
 * Wraps the bound fragment contract in an UrbanizacionFiltrosNavigator. get reads the contract
 * from the stored provider at each call and builds a new navigator, and create returns a new
 * factory around the given provider. newInstance is the same construction for a caller that
 * already has the contract.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrbanizacionFiltrosNavigator_Factory implements Factory<UrbanizacionFiltrosNavigator> {
  /**
   * Dagger matches this provider only to a binding of exactly BaseViewFragmentContract over
   * BaseViewActivityContract.
   */
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public UrbanizacionFiltrosNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public UrbanizacionFiltrosNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static UrbanizacionFiltrosNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new UrbanizacionFiltrosNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static UrbanizacionFiltrosNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new UrbanizacionFiltrosNavigator(baseViewFragmentContract);
  }
}
