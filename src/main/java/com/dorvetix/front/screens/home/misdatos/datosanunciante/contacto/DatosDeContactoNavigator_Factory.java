/*
 * Builds DatosDeContactoNavigator objects for Dagger from a provider of a BaseViewFragmentContract
 * typed to BaseViewActivityContract. Each get call asks the provider for the contract and
 * constructs a new navigator through newInstance.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatosDeContactoNavigator_Factory implements Factory<DatosDeContactoNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public DatosDeContactoNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public DatosDeContactoNavigator get() {
    // The contract is fetched on every call rather than once in the constructor, so each navigator
    // gets whatever instance the binding yields at that moment.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static DatosDeContactoNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new DatosDeContactoNavigator_Factory(baseViewFragmentContractProvider);
  }

  // Lets a component build the navigator from a contract it already holds.
  public static DatosDeContactoNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new DatosDeContactoNavigator(baseViewFragmentContract);
  }
}
