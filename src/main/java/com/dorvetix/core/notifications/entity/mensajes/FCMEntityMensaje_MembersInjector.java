/*
 * Fills the dependencies of a FCMEntityMensaje after the object has been built. injectMembers
 * pulls one instance from each Provider at call time and assigns it: the conversations repository
 * goes through the inherited FCMEntity injector and the push use case through this class's own
 * static setter.
 */
package com.dorvetix.core.notifications.entity.mensajes;

import com.dorvetix.core.notifications.entity.FCMEntity_MembersInjector;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.front.screens.messages.domain.usecase.HandleNewMessagePushUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMEntityMensaje_MembersInjector implements MembersInjector<FCMEntityMensaje> {
  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<HandleNewMessagePushUseCase> handleNewMessagePushUseCaseProvider;

  public FCMEntityMensaje_MembersInjector(
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<HandleNewMessagePushUseCase> handleNewMessagePushUseCaseProvider) {
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    this.handleNewMessagePushUseCaseProvider = handleNewMessagePushUseCaseProvider;
  }

  public static MembersInjector<FCMEntityMensaje> create(
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<HandleNewMessagePushUseCase> handleNewMessagePushUseCaseProvider) {
    return new FCMEntityMensaje_MembersInjector(conversacionesRepositoryProvider, handleNewMessagePushUseCaseProvider);
  }

  @Override
  public void injectMembers(FCMEntityMensaje instance) {
    FCMEntity_MembersInjector.injectConversacionesRepository(instance, conversacionesRepositoryProvider.get());
    injectHandleNewMessagePushUseCase(instance, handleNewMessagePushUseCaseProvider.get());
  }

  /**
   * Static, so it can also be called directly on an existing instance. The field is written with
   * no null check.
   */
  public static void injectHandleNewMessagePushUseCase(FCMEntityMensaje instance,
      HandleNewMessagePushUseCase handleNewMessagePushUseCase) {
    instance.handleNewMessagePushUseCase = handleNewMessagePushUseCase;
  }
}
