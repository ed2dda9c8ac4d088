/*
 * Dagger members injector that fills the repository field of FullScreenActivity. injectMembers
 * takes a value from the provider on every call and hands it to the static
 * injectUrbanizacionRepository, which assigns the field directly, so that field has to be visible
 * from this package rather than private.
 */
package com.dorvetix.front.screens.multimedia;

import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenActivity_MembersInjector implements MembersInjector<FullScreenActivity> {
  private final Provider<UrbanizacionRepository> urbanizacionRepositoryProvider;

  public FullScreenActivity_MembersInjector(
      Provider<UrbanizacionRepository> urbanizacionRepositoryProvider) {
    this.urbanizacionRepositoryProvider = urbanizacionRepositoryProvider;
  }

  public static MembersInjector<FullScreenActivity> create(
      Provider<UrbanizacionRepository> urbanizacionRepositoryProvider) {
    return new FullScreenActivity_MembersInjector(urbanizacionRepositoryProvider);
  }

  @Override
  public void injectMembers(FullScreenActivity instance) {
    injectUrbanizacionRepository(instance, urbanizacionRepositoryProvider.get());
  }

  public static void injectUrbanizacionRepository(FullScreenActivity instance,
      UrbanizacionRepository urbanizacionRepository) {
    instance.urbanizacionRepository = urbanizacionRepository;
  }
}
