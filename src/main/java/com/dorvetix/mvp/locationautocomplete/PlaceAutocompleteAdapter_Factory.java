/*
 * Creates PlaceAutocompleteAdapter instances for Dagger from a Context provider and a repository
 * provider.
 */
package com.dorvetix.mvp.locationautocomplete;

import android.content.Context;

import com.dorvetix.repository.PlacesAutocompleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceAutocompleteAdapter_Factory implements Factory<PlaceAutocompleteAdapter> {
  /**
   * Supplies the Context that the adapter later uses to inflate its row layout.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider;

  public PlaceAutocompleteAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.placesAutocompleteRepositoryProvider = placesAutocompleteRepositoryProvider;
  }

  @Override
  public PlaceAutocompleteAdapter get() {
    // Each call takes both dependencies from their providers and returns a new adapter, so two
    // callers never share one adapter's result list.
    return new PlaceAutocompleteAdapter(contextProvider.get(), placesAutocompleteRepositoryProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; neither one is resolved until get() is called.
   */
  public static PlaceAutocompleteAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider) {
    return new PlaceAutocompleteAdapter_Factory(contextProvider, placesAutocompleteRepositoryProvider);
  }

  /**
   * Builds an adapter from dependencies already in hand, bypassing both providers.
   */
  public static PlaceAutocompleteAdapter newInstance(
      Context context, PlacesAutocompleteRepository placesAutocompleteRepository) {
    return new PlaceAutocompleteAdapter(context, placesAutocompleteRepository);
  }
}
