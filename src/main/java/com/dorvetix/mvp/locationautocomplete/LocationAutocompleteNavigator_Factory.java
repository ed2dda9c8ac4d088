/*
 * Creates LocationAutocompleteNavigator instances for Dagger, taking the fragment view from a
 * provider.
 */
package com.dorvetix.mvp.locationautocomplete;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAutocompleteNavigator_Factory implements Factory<LocationAutocompleteNavigator> {
  private final Provider<BaseViewFragment<LocationAutocompleteActivityView>>
      baseViewFragmentProvider;

  public LocationAutocompleteNavigator_Factory(
      Provider<BaseViewFragment<LocationAutocompleteActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public LocationAutocompleteNavigator get() {
    // Asks the provider for the view on every call and returns a new navigator each time.
    return new LocationAutocompleteNavigator(baseViewFragmentProvider.get());
  }

  public static LocationAutocompleteNavigator_Factory create(
      Provider<BaseViewFragment<LocationAutocompleteActivityView>> baseViewFragmentProvider) {
    // Wraps the provider in a new factory; nothing is resolved until get() is called.
    return new LocationAutocompleteNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Builds a navigator from a view already in hand, without going through any provider.
   */
  public static LocationAutocompleteNavigator newInstance(
      BaseViewFragment<LocationAutocompleteActivityView> baseView) {
    return new LocationAutocompleteNavigator(baseView);
  }
}
