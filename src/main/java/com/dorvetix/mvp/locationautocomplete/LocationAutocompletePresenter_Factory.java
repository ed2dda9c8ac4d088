/*
 * Creates LocationAutocompletePresenter instances for Dagger from a view provider and a navigator
 * provider.
 */
package com.dorvetix.mvp.locationautocomplete;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAutocompletePresenter_Factory implements Factory<LocationAutocompletePresenter> {
  private final Provider<LocationAutocompleteContract.View> viewProvider;

  private final Provider<LocationAutocompleteContract.Navigator> navigatorProvider;

  public LocationAutocompletePresenter_Factory(
      Provider<LocationAutocompleteContract.View> viewProvider,
      Provider<LocationAutocompleteContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LocationAutocompletePresenter get() {
    // Both providers are asked on every call and a new presenter is returned each time, so
    // presenter state is never shared between calls.
    return new LocationAutocompletePresenter(viewProvider.get(), navigatorProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; neither is resolved until get() runs.
   */
  public static LocationAutocompletePresenter_Factory create(
      Provider<LocationAutocompleteContract.View> viewProvider,
      Provider<LocationAutocompleteContract.Navigator> navigatorProvider) {
    return new LocationAutocompletePresenter_Factory(viewProvider, navigatorProvider);
  }

  public static LocationAutocompletePresenter newInstance(
      LocationAutocompleteContract.View view,
      LocationAutocompleteContract.Navigator navigator) {
    // Builds a presenter directly from dependencies already in hand, skipping both providers.
    return new LocationAutocompletePresenter(view, navigator);
  }
}
