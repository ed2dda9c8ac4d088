/*
 * Dagger factory that creates MessagesFragmentPresenter instances from eight providers, one for
 * each constructor argument. The constructor only stores the providers, so nothing is resolved
 * until get is called. Each get asks every provider for a value, in the constructor's parameter
 * order, and passes the values to newInstance; a provider that makes new objects therefore gives
 * each presenter fresh dependencies. The static create builds the factory from providers, and
 * newInstance builds a presenter from values that are already available.
 */
package com.dorvetix.mvp.messages;

import android.content.Context;

import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMMessage;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesFragmentPresenter_Factory implements Factory<MessagesFragmentPresenter> {
  private final Provider<MessagesFragmentContract.View> viewProvider;

  private final Provider<MessagesFragmentContract.Navigator> navigatorProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  /**
   * Supplies the value the presenter receives as composeGtmMessage and stores as gtmMessage.
   */
  private final Provider<GTMMessage> gtmMessageProvider;

  /**
   * Supplies the Context the presenter keeps in its context field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  public MessagesFragmentPresenter_Factory(
      Provider<MessagesFragmentContract.View> viewProvider,
      Provider<MessagesFragmentContract.Navigator> navigatorProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<GTMMessage> gtmMessageProvider,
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
    // All eight arguments have different types, so putting them in the wrong order here fails to
    // compile instead of wiring the wrong dependency.
    return newInstance(viewProvider.get(), navigatorProvider.get(), gtmManagerProvider.get(), gtmMessageProvider.get(), contextProvider.get(), conversacionesRepositoryProvider.get(), usuarioRepositoryProvider.get(), avisoRepositoryProvider.get());
  }

  public static MessagesFragmentPresenter_Factory create(
      Provider<MessagesFragmentContract.View> viewProvider,
      Provider<MessagesFragmentContract.Navigator> navigatorProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<GTMMessage> gtmMessageProvider,
      Provider<Context> contextProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    return new MessagesFragmentPresenter_Factory(viewProvider, navigatorProvider, gtmManagerProvider, gtmMessageProvider, contextProvider, conversacionesRepositoryProvider, usuarioRepositoryProvider, avisoRepositoryProvider);
  }

  /**
   * Builds a presenter without going through providers. The presenter's constructor still sets
   * initialized to false and creates its own listeners.
   */
  public static MessagesFragmentPresenter newInstance(
      MessagesFragmentContract.View view,
      MessagesFragmentContract.Navigator navigator,
      GTMManager gtmManager,
      GTMMessage composeGtmMessage,
      Context context,
      ConversacionesRepository conversacionesRepository,
      UsuarioRepository usuarioRepository,
      AvisoRepository avisoRepository) {
    return new MessagesFragmentPresenter(view, navigator, gtmManager, composeGtmMessage, context, conversacionesRepository, usuarioRepository, avisoRepository);
  }
}
