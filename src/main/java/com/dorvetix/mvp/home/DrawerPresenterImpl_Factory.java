/*
 * Creates DrawerPresenterImpl instances for Dagger from eleven providers, one per constructor
 * argument. The constructor and create both just store the providers. get() resolves every
 * provider at call time and hands the values to newInstance, which calls the presenter constructor
 * in the same parameter order. Each get() call therefore yields a new presenter. Whether its
 * dependencies are shared between presenters depends only on how each provider is scoped.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.analyitics.GTMHomeNavigation;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.datamanager.FcmManager;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.IgnoredRepository;
import com.dorvetix.repository.LogoutRepository;
import com.dorvetix.repository.SearchModelRepository;
import com.dorvetix.repository.UserPicUrlRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerPresenterImpl_Factory implements Factory<DrawerPresenterImpl> {
  /**
   * Providers are kept instead of resolved values, so nothing is looked up until get() runs.
   */
  private final Provider<HomeContract.View> viewProvider;

  private final Provider<HomeContract.Navigator> navigatorProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<UserPicUrlRepository> userPicUrlRepositoryProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  private final Provider<SearchModelRepository> searchModelRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<FcmManager> fcmManagerProvider;

  private final Provider<GTMHomeNavigation> gtmHomeNavigationProvider;

  /**
   * Only stores the providers; no provider is called during construction.
   */
  public DrawerPresenterImpl_Factory(
      Provider<HomeContract.View> viewProvider,
      Provider<HomeContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<UserPicUrlRepository> userPicUrlRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<GTMHomeNavigation> gtmHomeNavigationProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.userPicUrlRepositoryProvider = userPicUrlRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    this.ignoredRepositoryProvider = ignoredRepositoryProvider;
    this.searchModelRepositoryProvider = searchModelRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.fcmManagerProvider = fcmManagerProvider;
    this.gtmHomeNavigationProvider = gtmHomeNavigationProvider;
  }

  /**
   * Calls each provider once per invocation and builds a new presenter from the results. Repeated
   * calls never return a cached presenter.
   */
  @Override
  public DrawerPresenterImpl get() {
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        usuarioRepositoryProvider.get(),
        userPicUrlRepositoryProvider.get(),
        conversacionesRepositoryProvider.get(),
        ignoredRepositoryProvider.get(),
        searchModelRepositoryProvider.get(),
        authManagerProvider.get(),
        logoutRepositoryProvider.get(),
        fcmManagerProvider.get(),
        gtmHomeNavigationProvider.get());
  }

  /**
   * Static entry point that wraps the eleven providers in a new factory; the argument order
   * matches the constructor.
   */
  public static DrawerPresenterImpl_Factory create(
      Provider<HomeContract.View> viewProvider,
      Provider<HomeContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<UserPicUrlRepository> userPicUrlRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<GTMHomeNavigation> gtmHomeNavigationProvider) {
    return new DrawerPresenterImpl_Factory(
        viewProvider,
        navigatorProvider,
        usuarioRepositoryProvider,
        userPicUrlRepositoryProvider,
        conversacionesRepositoryProvider,
        ignoredRepositoryProvider,
        searchModelRepositoryProvider,
        authManagerProvider,
        logoutRepositoryProvider,
        fcmManagerProvider,
        gtmHomeNavigationProvider);
  }

  /**
   * Builds a presenter directly from already-resolved values, bypassing the providers. The
   * argument order, including authManager before logoutRepository, follows the DrawerPresenterImpl
   * constructor.
   */
  public static DrawerPresenterImpl newInstance(
      HomeContract.View view,
      HomeContract.Navigator navigator,
      UsuarioRepository usuarioRepository,
      UserPicUrlRepository userPicUrlRepository,
      ConversacionesRepository conversacionesRepository,
      IgnoredRepository ignoredRepository,
      SearchModelRepository searchModelRepository,
      AuthManager authManager,
      LogoutRepository logoutRepository,
      FcmManager fcmManager,
      GTMHomeNavigation gtmHomeNavigation) {
    return new DrawerPresenterImpl(
        view,
        navigator,
        usuarioRepository,
        userPicUrlRepository,
        conversacionesRepository,
        ignoredRepository,
        searchModelRepository,
        authManager,
        logoutRepository,
        fcmManager,
        gtmHomeNavigation);
  }
}
