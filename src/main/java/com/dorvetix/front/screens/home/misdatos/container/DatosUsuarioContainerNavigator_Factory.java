/*
 * Builds DatosUsuarioContainerNavigator objects for Dagger from a provider of the fragment
 * contract. Each get call asks the provider for the contract and passes it to the constructor
 * through newInstance, so every call yields a new navigator.
 */
package com.dorvetix.front.screens.home.misdatos.container;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatosUsuarioContainerNavigator_Factory implements Factory<DatosUsuarioContainerNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public DatosUsuarioContainerNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public DatosUsuarioContainerNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static DatosUsuarioContainerNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new DatosUsuarioContainerNavigator_Factory(baseViewFragmentContractProvider);
  }

  // Constructs the navigator from a contract the caller already has, so a component can skip the
  // provider when it holds the value directly.
  public static DatosUsuarioContainerNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new DatosUsuarioContainerNavigator(baseViewFragmentContract);
  }
}
