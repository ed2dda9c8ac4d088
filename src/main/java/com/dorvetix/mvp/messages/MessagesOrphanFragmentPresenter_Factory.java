/*
 * Dagger factory for MessagesOrphanFragmentPresenter that holds one provider per constructor
 * argument. Each get() call pulls a value from every provider, in constructor order, and builds a
 * new presenter through newInstance. Nothing is cached here, so whether the same presenter is
 * reused depends on how the factory is wrapped by its callers. create() is an equivalent route to
 * the constructor, and newInstance builds from ready values without any providers.
 */
package com.dorvetix.mvp.messages;

import android.content.Context;

import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMMessage;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesOrphanFragmentPresenter_Factory
    implements Factory<MessagesOrphanFragmentPresenter> {
  /**
   * The nine providers below match the presenter constructor's parameters one for one, and in the
   * same order.
   */
  private final Provider<MessagesFragmentContract.View> viewProvider;

  private final Provider<MessagesFragmentContract.Navigator> navigatorProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMMessage> gtmMessageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  public MessagesOrphanFragmentPresenter_Factory(
      Provider<MessagesFragmentContract.View> viewProvider,
      Provider<MessagesFragmentContract.Navigator> navigatorProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<GTMMessage> gtmMessageProvider,
      Provider<Context> contextProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider) {
    // Only the providers are stored here; no provider is asked for a value until get() runs.
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.gtmMessageProvider = gtmMessageProvider;
    this.contextProvider = contextProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.avisoRepositoryProvider = avisoRepositoryProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
  }

  @Override
  public MessagesOrphanFragmentPresenter get() {
    // Every call asks all nine providers again and returns a new presenter, so each dependency is
    // only as shared as its own provider makes it.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        gtmManagerProvider.get(),
        gtmMessageProvider.get(),
        contextProvider.get(),
        conversacionesRepositoryProvider.get(),
        usuarioRepositoryProvider.get(),
        avisoRepositoryProvider.get(),
        announcerRepositoryProvider.get());
  }

  /**
   * Static entry point matching the constructor's parameter list; it simply wraps the providers in
   * a new factory.
   */
  public static MessagesOrphanFragmentPresenter_Factory create(
      Provider<MessagesFragmentContract.View> viewProvider,
      Provider<MessagesFragmentContract.Navigator> navigatorProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<GTMMessage> gtmMessageProvider,
      Provider<Context> contextProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider) {
    return new MessagesOrphanFragmentPresenter_Factory(
        viewProvider,
        navigatorProvider,
        gtmManagerProvider,
        gtmMessageProvider,
        contextProvider,
        conversacionesRepositoryProvider,
        usuarioRepositoryProvider,
        avisoRepositoryProvider,
        announcerRepositoryProvider);
  }

  /**
   * Builds the presenter from already resolved values. It is used by get() and can be called
   * directly when no providers are at hand.
   */
  public static MessagesOrphanFragmentPresenter newInstance(
      MessagesFragmentContract.View view,
      MessagesFragmentContract.Navigator navigator,
      GTMManager gtmManager,
      GTMMessage gtmMessage,
      Context context,
      ConversacionesRepository conversacionesRepository,
      UsuarioRepository usuarioRepository,
      AvisoRepository avisoRepository,
      AnnouncerRepository announcerRepository) {
    return new MessagesOrphanFragmentPresenter(
        view,
        navigator,
        gtmManager,
        gtmMessage,
        context,
        conversacionesRepository,
        usuarioRepository,
        avisoRepository,
        announcerRepository);
  }
}
