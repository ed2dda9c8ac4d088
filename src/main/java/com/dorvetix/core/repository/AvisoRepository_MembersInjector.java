/*
 * Dagger member injector that sets AvisoRepository's package-visible visitasRepository field; each
 * injectMembers call takes one instance from the provider and hands it to the static setter.
 */
package com.dorvetix.core.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvisoRepository_MembersInjector implements MembersInjector<AvisoRepository> {
  private final Provider<VisitasRepository> visitasRepositoryProvider;

  public AvisoRepository_MembersInjector(Provider<VisitasRepository> visitasRepositoryProvider) {
    this.visitasRepositoryProvider = visitasRepositoryProvider;
  }

  public static MembersInjector<AvisoRepository> create(
      Provider<VisitasRepository> visitasRepositoryProvider) {
    return new AvisoRepository_MembersInjector(visitasRepositoryProvider);
  }

  @Override
  public void injectMembers(AvisoRepository instance) {
    injectVisitasRepository(instance, visitasRepositoryProvider.get());
  }

  public static void injectVisitasRepository(
      AvisoRepository instance, VisitasRepository visitasRepository) {
    // Assigns the field directly, so the field must stay non-private.
    instance.visitasRepository = visitasRepository;
  }
}
