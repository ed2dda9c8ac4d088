/*
 * Injects one field of AvisoDetailMapViewActivity, its AvisoRepository, from a single provider.
 * Unlike the fragment injectors, it sets no android injector or inherited fields, so injectMembers
 * is this one assignment.
 */
package com.dorvetix.front.screens.aviso.ficha.base;

import com.dorvetix.core.repository.AvisoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvisoDetailMapViewActivity_MembersInjector implements MembersInjector<AvisoDetailMapViewActivity> {
  private final Provider<AvisoRepository> avisoRepositoryProvider;

  public AvisoDetailMapViewActivity_MembersInjector(
      Provider<AvisoRepository> avisoRepositoryProvider) {
    this.avisoRepositoryProvider = avisoRepositoryProvider;
  }

  public static MembersInjector<AvisoDetailMapViewActivity> create(
      Provider<AvisoRepository> avisoRepositoryProvider) {
    return new AvisoDetailMapViewActivity_MembersInjector(avisoRepositoryProvider);
  }

  @Override
  public void injectMembers(AvisoDetailMapViewActivity instance) {
    // Reads the provider on each call, so injecting twice may replace the repository, depending on
    // the binding's scope.
    injectAvisoRepository(instance, avisoRepositoryProvider.get());
  }

  public static void injectAvisoRepository(AvisoDetailMapViewActivity instance,
      AvisoRepository avisoRepository) {
    // A direct field write, so avisoRepository must not be private in the activity; it stays unset
    // until injectMembers runs.
    instance.avisoRepository = avisoRepository;
  }
}
