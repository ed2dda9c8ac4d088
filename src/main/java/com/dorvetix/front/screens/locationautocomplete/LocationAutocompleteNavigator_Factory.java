/*
 * Builds a LocationAutocompleteNavigator from a base view-fragment contract typed to
 * LocationAutocompleteActivityView. create only stores the Provider; get() reads one contract from
 * it on each call and hands it to newInstance, which calls the navigator constructor.
 */
package com.dorvetix.front.screens.locationautocomplete;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAutocompleteNavigator_Factory implements Factory<LocationAutocompleteNavigator> {
  private final Provider<BaseViewFragmentContract<LocationAutocompleteActivityView>> baseViewFragmentContractProvider;

  public LocationAutocompleteNavigator_Factory(
      Provider<BaseViewFragmentContract<LocationAutocompleteActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public LocationAutocompleteNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static LocationAutocompleteNavigator_Factory create(
      Provider<BaseViewFragmentContract<LocationAutocompleteActivityView>> baseViewFragmentContractProvider) {
    return new LocationAutocompleteNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Skips the Provider, so a caller that already holds a contract can build the navigator
   * directly; no instance is cached here.
   */
  public static LocationAutocompleteNavigator newInstance(
      BaseViewFragmentContract<LocationAutocompleteActivityView> baseViewFragmentContract) {
    return new LocationAutocompleteNavigator(baseViewFragmentContract);
  }
}
