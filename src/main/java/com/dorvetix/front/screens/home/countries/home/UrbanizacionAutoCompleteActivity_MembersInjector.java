/*
 * Fills the repository field of the autocomplete activity from a Provider that is stored when the
 * injector is built. The constructor and create only keep that provider. injectMembers asks it for
 * one value on each call and hands that value to the static setter. Other code can also call the
 * setter directly with a repository it already holds.
 */
package com.dorvetix.front.screens.home.countries.home;

import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionAutocompleteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrbanizacionAutoCompleteActivity_MembersInjector implements MembersInjector<UrbanizacionAutoCompleteActivity> {
  private final Provider<UrbanizacionAutocompleteRepository> urbanizacionAutocompleteRepositoryProvider;

  public UrbanizacionAutoCompleteActivity_MembersInjector(
      Provider<UrbanizacionAutocompleteRepository> urbanizacionAutocompleteRepositoryProvider) {
    this.urbanizacionAutocompleteRepositoryProvider = urbanizacionAutocompleteRepositoryProvider;
  }

  public static MembersInjector<UrbanizacionAutoCompleteActivity> create(
      Provider<UrbanizacionAutocompleteRepository> urbanizacionAutocompleteRepositoryProvider) {
    return new UrbanizacionAutoCompleteActivity_MembersInjector(urbanizacionAutocompleteRepositoryProvider);
  }

  @Override
  public void injectMembers(UrbanizacionAutoCompleteActivity instance) {
    // The provider is read on every injectMembers call rather than once up front. Each injected
    // activity gets whatever the provider returns at that moment.
    injectUrbanizacionAutocompleteRepository(instance, urbanizacionAutocompleteRepositoryProvider.get());
  }

  public static void injectUrbanizacionAutocompleteRepository(
      UrbanizacionAutoCompleteActivity instance,
      UrbanizacionAutocompleteRepository urbanizacionAutocompleteRepository) {
    // Assigns the field directly with no null check, so the field must stay visible to this
    // package.
    instance.urbanizacionAutocompleteRepository = urbanizacionAutocompleteRepository;
  }
}
