/*
 * Dagger members injector that sets FCMEntity's conversacionesRepository field. injectMembers asks
 * the provider for an instance on every call and passes it to the static setter, which assigns the
 * field directly, so that field has to stay visible to this package.
 */
package com.dorvetix.core.notifications.entity;

import com.dorvetix.core.repository.ConversacionesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMEntity_MembersInjector implements MembersInjector<FCMEntity> {
  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  public FCMEntity_MembersInjector(Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
  }

  public static MembersInjector<FCMEntity> create(
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    return new FCMEntity_MembersInjector(conversacionesRepositoryProvider);
  }

  @Override
  public void injectMembers(FCMEntity instance) {
    injectConversacionesRepository(instance, conversacionesRepositoryProvider.get());
  }

  public static void injectConversacionesRepository(FCMEntity instance,
      ConversacionesRepository conversacionesRepository) {
    instance.conversacionesRepository = conversacionesRepository;
  }
}
