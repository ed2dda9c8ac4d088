/*
 * Dagger members injector that sets the avisoRepository field of an already-built
 * AvisoDetailMapViewActivity, asking its provider again on each injectMembers call.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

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
    injectAvisoRepository(instance, avisoRepositoryProvider.get());
  }

  public static void injectAvisoRepository(AvisoDetailMapViewActivity instance,
      AvisoRepository avisoRepository) {
    // The field is assigned directly, which the language allows only because avisoRepository is
    // not private; making it private would break this injector.
    instance.avisoRepository = avisoRepository;
  }
}
