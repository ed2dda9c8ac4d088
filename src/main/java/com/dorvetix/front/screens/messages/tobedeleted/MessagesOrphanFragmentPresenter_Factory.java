/*
 * Builds a MessagesOrphanFragmentPresenter from nine injected dependencies. The class holds one
 * Provider per constructor argument; get() pulls a value from each and hands them to newInstance,
 * which calls the presenter's constructor. create() is the static entry point a component uses to
 * make the factory, and newInstance lets a caller that already holds the objects skip the
 * providers. The only state is the final provider fields, set once in the constructor and never
 * changed.
 */
package com.dorvetix.front.screens.messages.tobedeleted;

import android.content.Context;

import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMMessage;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter object and the factory keeps no reference to it, so any
 * scoping or caching is up to whatever wraps this factory.
 */
public final class MessagesOrphanFragmentPresenter_Factory implements Factory<MessagesOrphanFragmentPresenter> {
  private final Provider<MessagesFragmentContract.View> viewProvider;

  private final Provider<MessagesFragmentContract.Navigator> navigatorProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMMessage> gtmMessageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  /**
   * Providers are only stored here, not called, so no dependency is resolved until get() runs.
   */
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
    // Java evaluates arguments left to right, so the providers are asked in parameter order, view
    // first and announcerRepositoryProvider last; if one throws, the later providers are never
    // called and no presenter is made.
    return newInstance(viewProvider.get(), navigatorProvider.get(), gtmManagerProvider.get(), gtmMessageProvider.get(), contextProvider.get(), conversacionesRepositoryProvider.get(), usuarioRepositoryProvider.get(), avisoRepositoryProvider.get(), announcerRepositoryProvider.get());
  }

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
    return new MessagesOrphanFragmentPresenter_Factory(viewProvider, navigatorProvider, gtmManagerProvider, gtmMessageProvider, contextProvider, conversacionesRepositoryProvider, usuarioRepositoryProvider, avisoRepositoryProvider, announcerRepositoryProvider);
  }

  /**
   * Arguments go straight to the presenter constructor in the same order; because the nine
   * parameter types all differ, getting the order wrong fails to compile rather than passing the
   * wrong object.
   */
  public static MessagesOrphanFragmentPresenter newInstance(MessagesFragmentContract.View view,
      MessagesFragmentContract.Navigator navigator, GTMManager gtmManager,
      GTMMessage gtmMessage, Context context, ConversacionesRepository conversacionesRepository,
      UsuarioRepository usuarioRepository, AvisoRepository avisoRepository,
      AnnouncerRepository announcerRepository) {
    return new MessagesOrphanFragmentPresenter(view, navigator, gtmManager, gtmMessage, context, conversacionesRepository, usuarioRepository, avisoRepository, announcerRepository);
  }
}
