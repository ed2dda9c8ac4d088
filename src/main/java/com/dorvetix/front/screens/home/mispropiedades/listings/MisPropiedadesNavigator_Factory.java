/*
 * Creates MisPropiedadesNavigator objects, each built from a BaseViewFragmentContract taken from
 * the provider stored at construction. get() resolves that provider and delegates to newInstance.
 * create is the static entry point that wraps the provider.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisPropiedadesNavigator_Factory implements Factory<MisPropiedadesNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public MisPropiedadesNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public MisPropiedadesNavigator get() {
    // The contract is resolved when get() is called, not when the factory is created, so the
    // factory can exist before any contract is available.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static MisPropiedadesNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new MisPropiedadesNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static MisPropiedadesNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new MisPropiedadesNavigator(baseViewFragmentContract);
  }
}
