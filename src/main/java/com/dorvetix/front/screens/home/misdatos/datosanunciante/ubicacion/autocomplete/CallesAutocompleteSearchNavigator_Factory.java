/*
 * Builds a CallesAutocompleteSearchNavigator around a BaseViewFragmentContract typed to
 * CallesAutocompleteSearchActivityView, taken from a provider. Every get() call resolves the
 * provider again and calls newInstance, which just runs the constructor, so each call returns a
 * new navigator.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallesAutocompleteSearchNavigator_Factory implements Factory<CallesAutocompleteSearchNavigator> {
  /**
   * Resolved lazily in get(), never in the constructor.
   */
  private final Provider<BaseViewFragmentContract<CallesAutocompleteSearchActivityView>> baseViewFragmentContractProvider;

  public CallesAutocompleteSearchNavigator_Factory(
      Provider<BaseViewFragmentContract<CallesAutocompleteSearchActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public CallesAutocompleteSearchNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static CallesAutocompleteSearchNavigator_Factory create(
      Provider<BaseViewFragmentContract<CallesAutocompleteSearchActivityView>> baseViewFragmentContractProvider) {
    return new CallesAutocompleteSearchNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Static path for callers that already hold the contract; the contract's type argument must be
   * CallesAutocompleteSearchActivityView.
   */
  public static CallesAutocompleteSearchNavigator newInstance(
      BaseViewFragmentContract<CallesAutocompleteSearchActivityView> baseViewFragmentContract) {
    return new CallesAutocompleteSearchNavigator(baseViewFragmentContract);
  }
}
