/*
 * Dagger factory for MessagesFragmentPresenter, which needs eight dependencies: the fragment's
 * view and navigator, GTMManager and GTMMessage, a Context and three repositories. The constructor
 * keeps one Provider per dependency, get() resolves all eight and hands them to newInstance, which
 * calls the presenter constructor, and create builds the factory from providers.
 */
package com.dorvetix.front.screens.messages.tobedeleted;

import android.content.Context;

import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMMessage;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesFragmentPresenter_Factory implements Factory<MessagesFragmentPresenter> {
  /**
   * One provider per presenter constructor parameter, kept in the same order as that constructor
   * takes them.
   */
  private final Provider<MessagesFragmentContract.View> viewProvider;

  private final Provider<MessagesFragmentContract.Navigator> navigatorProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMMessage> gtmMessageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  public MessagesFragmentPresenter_Factory(Provider<MessagesFragmentContract.View> viewProvider,
      Provider<MessagesFragmentContract.Navigator> navigatorProvider,
      Provider<GTMManager> gtmManagerProvider, Provider<GTMMessage> gtmMessageProvider,
      Provider<Context> contextProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.gtmMessageProvider = gtmMessageProvider;
    this.contextProvider = contextProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.avisoRepositoryProvider = avisoRepositoryProvider;
  }

  @Override
  public MessagesFragmentPresenter get() {
    // Resolves each provider once per call, left to right in constructor order (view, navigator,
    // GTMManager, GTMMessage, Context, ConversacionesRepository, UsuarioRepository,
    // AvisoRepository), and returns a new presenter each time. A new constructor parameter needs a
    // field, a constructor argument here and an argument in create, get and newInstance, all in
    // the same position.
    return newInstance(viewProvider.get(), navigatorProvider.get(), gtmManagerProvider.get(), gtmMessageProvider.get(), contextProvider.get(), conversacionesRepositoryProvider.get(), usuarioRepositoryProvider.get(), avisoRepositoryProvider.get());
  }

  public static MessagesFragmentPresenter_Factory create(
      Provider<MessagesFragmentContract.View> viewProvider,
      Provider<MessagesFragmentContract.Navigator> navigatorProvider,
      Provider<GTMManager> gtmManagerProvider, Provider<GTMMessage> gtmMessageProvider,
      Provider<Context> contextProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    return new MessagesFragmentPresenter_Factory(viewProvider, navigatorProvider, gtmManagerProvider, gtmMessageProvider, contextProvider, conversacionesRepositoryProvider, usuarioRepositoryProvider, avisoRepositoryProvider);
  }

  /**
   * Builds a presenter from eight objects a caller already holds, without providers; the argument
   * order must match MessagesFragmentPresenter's constructor.
   */
  public static MessagesFragmentPresenter newInstance(MessagesFragmentContract.View view,
       MessagesFragmentContract.Navigator navigator, GTMManager gtmManager, GTMMessage gtmMessage,
       Context context, ConversacionesRepository conversacionesRepository,
       UsuarioRepository usuarioRepository, AvisoRepository avisoRepository) {
    return new MessagesFragmentPresenter(view, navigator, gtmManager, gtmMessage, context, conversacionesRepository, usuarioRepository, avisoRepository);
  }
}
