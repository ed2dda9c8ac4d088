/*
 * Builds EditarAnuncianteNavigator objects for Dagger, taking the fragment contract they need from
 * a provider supplied at creation.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar;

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
public final class EditarAnuncianteNavigator_Factory implements Factory<EditarAnuncianteNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public EditarAnuncianteNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  // Nothing is cached: each call asks the provider for the contract and builds a new navigator, so
  // any single-instance behaviour has to come from a scope on the binding.
  @Override
  public EditarAnuncianteNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static EditarAnuncianteNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new EditarAnuncianteNavigator_Factory(baseViewFragmentContractProvider);
  }

  // Static path that skips the provider, for callers that already hold the contract; get() also
  // routes through it.
  public static EditarAnuncianteNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new EditarAnuncianteNavigator(baseViewFragmentContract);
  }
}
