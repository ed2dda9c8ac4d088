/*
 * Builds AvisoGalleryContactFlowHelper for Dagger from three repository providers. The constructor
 * and create only store the providers. Each get call pulls one instance from every provider, in
 * the order announcer, usuario, conversaciones, and hands them to newInstance, which calls the
 * helper's constructor. Whether repeated gets share the same repositories depends on the
 * providers' own scoping.
 */
package com.dorvetix.front.screens.aviso.gallery;

import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoGalleryContactFlowHelper_Factory implements Factory<AvisoGalleryContactFlowHelper> {
  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  public AvisoGalleryContactFlowHelper_Factory(
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
  }

  /**
   * Nothing is cached here: every call builds a fresh helper, even when the providers return the
   * same repository objects.
   */
  @Override
  public AvisoGalleryContactFlowHelper get() {
    return newInstance(
        announcerRepositoryProvider.get(), usuarioRepositoryProvider.get(), conversacionesRepositoryProvider.get());
  }

  public static AvisoGalleryContactFlowHelper_Factory create(
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    return new AvisoGalleryContactFlowHelper_Factory(
        announcerRepositoryProvider, usuarioRepositoryProvider, conversacionesRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the three repositories can build the helper without going
   * through providers; the argument order must match the helper constructor.
   */
  public static AvisoGalleryContactFlowHelper newInstance(
      AnnouncerRepository announcerRepository,
      UsuarioRepository usuarioRepository,
      ConversacionesRepository conversacionesRepository) {
    return new AvisoGalleryContactFlowHelper(
        announcerRepository, usuarioRepository, conversacionesRepository);
  }
}
