/*
 * Builds a LocationAutocompletePresenter from its view, navigator and places autocomplete
 * repository. The three Providers are stored by create or the constructor and are only read in
 * get(), which fetches each once and passes them to newInstance in constructor order.
 */
package com.dorvetix.front.screens.locationautocomplete;

import com.dorvetix.core.repository.PlacesAutocompleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAutocompletePresenter_Factory implements Factory<LocationAutocompletePresenter> {
  private final Provider<LocationAutocompleteContract.View> viewProvider;

  private final Provider<LocationAutocompleteContract.Navigator> navigatorProvider;

  private final Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider;

  public LocationAutocompletePresenter_Factory(Provider<LocationAutocompleteContract.View> viewProvider,
      Provider<LocationAutocompleteContract.Navigator> navigatorProvider,
      Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.placesAutocompleteRepositoryProvider = placesAutocompleteRepositoryProvider;
  }

  @Override
  public LocationAutocompletePresenter get() {
    // The factory keeps no instance and newInstance always calls the constructor, so repeated
    // get() calls return distinct presenters.
    return newInstance(viewProvider.get(), navigatorProvider.get(), placesAutocompleteRepositoryProvider.get());
  }

  public static LocationAutocompletePresenter_Factory create(
      Provider<LocationAutocompleteContract.View> viewProvider,
      Provider<LocationAutocompleteContract.Navigator> navigatorProvider,
      Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider) {
    return new LocationAutocompletePresenter_Factory(viewProvider, navigatorProvider, placesAutocompleteRepositoryProvider);
  }

  /**
   * Argument order must match the presenter constructor (view, navigator, repository); changing
   * that constructor means changing this call and get() together.
   */
  public static LocationAutocompletePresenter newInstance(LocationAutocompleteContract.View view,
      LocationAutocompleteContract.Navigator navigator,
      PlacesAutocompleteRepository placesAutocompleteRepository) {
    return new LocationAutocompletePresenter(view, navigator, placesAutocompleteRepository);
  }
}
