/*
 * Fills the three repository fields of a ContactFlowHelper from Dagger providers. The providers
 * are passed in once, through the constructor or the static create factory, and kept for the
 * injector's life. Each injectMembers call then asks every provider for a value and passes it to
 * the matching static setter, which writes the field directly. The static setters can also be
 * called on their own to set a single field.
 */
package com.dorvetix.core.tools;

import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFlowHelper_MembersInjector implements MembersInjector<ContactFlowHelper> {
  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  public ContactFlowHelper_MembersInjector(
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  public static MembersInjector<ContactFlowHelper> create(
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new ContactFlowHelper_MembersInjector(announcerRepositoryProvider, conversacionesRepositoryProvider, usuarioRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactFlowHelper instance) {
    // Calls get() on every provider for each injection, so whether helpers share instances depends
    // on each provider's scoping. Fields are set in announcer, conversaciones, usuario order, and
    // a failing get() leaves the later fields unset.
    injectAnnouncerRepository(instance, announcerRepositoryProvider.get());
    injectConversacionesRepository(instance, conversacionesRepositoryProvider.get());
    injectUsuarioRepository(instance, usuarioRepositoryProvider.get());
  }

  public static void injectAnnouncerRepository(ContactFlowHelper instance,
      AnnouncerRepository announcerRepository) {
    instance.announcerRepository = announcerRepository;
  }

  public static void injectConversacionesRepository(ContactFlowHelper instance,
      ConversacionesRepository conversacionesRepository) {
    instance.conversacionesRepository = conversacionesRepository;
  }

  public static void injectUsuarioRepository(ContactFlowHelper instance,
      UsuarioRepository usuarioRepository) {
    instance.usuarioRepository = usuarioRepository;
  }
}
