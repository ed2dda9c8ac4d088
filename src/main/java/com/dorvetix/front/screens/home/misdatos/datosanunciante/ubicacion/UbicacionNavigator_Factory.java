/*
 * Builds a UbicacionNavigator around the BaseViewFragmentContract that a provider supplies. get()
 * resolves the provider on every call and passes the contract to newInstance, which just calls the
 * constructor, so each call yields a new navigator.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UbicacionNavigator_Factory implements Factory<UbicacionNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public UbicacionNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public UbicacionNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static UbicacionNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new UbicacionNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold the contract; get() also
   * goes through it.
   */
  public static UbicacionNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new UbicacionNavigator(baseViewFragmentContract);
  }
}
