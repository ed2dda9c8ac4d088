/*
 * Builds CrearAnuncianteNavigator objects for Dagger, taking the fragment contract they need from
 * a provider supplied at creation.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrearAnuncianteNavigator_Factory implements Factory<CrearAnuncianteNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public CrearAnuncianteNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  // Nothing is cached: each call asks the provider for the contract and builds a new navigator, so
  // any single-instance behaviour has to come from a scope on the binding.
  @Override
  public CrearAnuncianteNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static CrearAnuncianteNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new CrearAnuncianteNavigator_Factory(baseViewFragmentContractProvider);
  }

  // Static path that skips the provider, for callers that already hold the contract; get() also
  // routes through it.
  public static CrearAnuncianteNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new CrearAnuncianteNavigator(baseViewFragmentContract);
  }
}
