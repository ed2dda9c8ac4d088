/*
 * Dagger factory for ChatListPresenter that keeps one provider for each of the presenter's five
 * constructor dependencies. get asks every provider for an instance and passes the results to
 * newInstance, which calls the constructor. create builds the factory from the providers, and
 * newInstance lets callers build a presenter directly from ready instances.
 */
package com.dorvetix.mvp.home.mismensajes;

import com.dorvetix.analyitics.GTMMessagesList;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListPresenter_Factory implements Factory<ChatListPresenter> {
  /**
   * Each provider matches one constructor parameter, and together they cover all five.
   */
  private final Provider<ChatListContract.View> viewProvider;

  private final Provider<ChatListContract.Navigator> navigatorProvider;

  private final Provider<GTMMessagesList> gtmMessagesListProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  public ChatListPresenter_Factory(
      Provider<ChatListContract.View> viewProvider,
      Provider<ChatListContract.Navigator> navigatorProvider,
      Provider<GTMMessagesList> gtmMessagesListProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gtmMessagesListProvider = gtmMessagesListProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
  }

  @Override
  public ChatListPresenter get() {
    // The arguments keep the constructor's order: view, navigator, analytics, user repository,
    // conversation repository. Each get makes a new presenter.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        gtmMessagesListProvider.get(),
        usuarioRepositoryProvider.get(),
        conversacionesRepositoryProvider.get());
  }

  public static ChatListPresenter_Factory create(
      Provider<ChatListContract.View> viewProvider,
      Provider<ChatListContract.Navigator> navigatorProvider,
      Provider<GTMMessagesList> gtmMessagesListProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    // Static entry point that wraps the same five providers without extra checks.
    return new ChatListPresenter_Factory(viewProvider, navigatorProvider, gtmMessagesListProvider, usuarioRepositoryProvider, conversacionesRepositoryProvider);
  }

  public static ChatListPresenter newInstance(
      ChatListContract.View view,
      ChatListContract.Navigator navigator,
      GTMMessagesList gtmMessagesList,
      UsuarioRepository usuarioRepository,
      ConversacionesRepository conversacionesRepository) {
    // Builds a presenter straight from resolved instances, bypassing the providers.
    return new ChatListPresenter(view, navigator, gtmMessagesList, usuarioRepository, conversacionesRepository);
  }
}
