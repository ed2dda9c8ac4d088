/*
 * Builds SplashPresenter objects from seven providers, one for each constructor argument. create
 * and the constructor only store the providers, so nothing is resolved until get runs. get then
 * pulls a fresh value from every provider on each call and hands the values to newInstance, which
 * calls the injectable constructor in the same order.
 */
package com.dorvetix.mvp.splash;

import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.filterprovider.NewConstructionAvailableFilterProvider;
import com.dorvetix.repository.IgnoredRepository;
import com.dorvetix.repository.SistemaRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * The providers follow the SplashPresenter constructor's parameter order. Adding or removing a
   * constructor argument needs a matching change here and in the constructor, create, get and
   * newInstance.
   */
  private final Provider<SplashContract.View> viewProvider;

  private final Provider<SplashContract.Navigator> navigatorProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SistemaRepository> sistemaRepositoryProvider;

  private final Provider<NewConstructionAvailableFilterProvider>
      newConstructionAvailableFilterProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  public SplashPresenter_Factory(
      Provider<SplashContract.View> viewProvider,
      Provider<SplashContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SistemaRepository> sistemaRepositoryProvider,
      Provider<NewConstructionAvailableFilterProvider> newConstructionAvailableFilterProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.sistemaRepositoryProvider = sistemaRepositoryProvider;
    this.newConstructionAvailableFilterProvider = newConstructionAvailableFilterProvider;
    this.ignoredRepositoryProvider = ignoredRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // The argument order must match newInstance exactly. Every parameter here has a distinct type,
    // so a swap would not compile rather than pass the wrong value.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        usuarioRepositoryProvider.get(),
        authManagerProvider.get(),
        sistemaRepositoryProvider.get(),
        newConstructionAvailableFilterProvider.get(),
        ignoredRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor: it only stores the providers.
   */
  public static SplashPresenter_Factory create(
      Provider<SplashContract.View> viewProvider,
      Provider<SplashContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SistemaRepository> sistemaRepositoryProvider,
      Provider<NewConstructionAvailableFilterProvider> newConstructionAvailableFilterProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider) {
    return new SplashPresenter_Factory(
        viewProvider,
        navigatorProvider,
        usuarioRepositoryProvider,
        authManagerProvider,
        sistemaRepositoryProvider,
        newConstructionAvailableFilterProvider,
        ignoredRepositoryProvider);
  }

  /**
   * Builds a presenter straight from values already at hand, without providers, passing them in
   * constructor order.
   */
  public static SplashPresenter newInstance(
      SplashContract.View view,
      SplashContract.Navigator navigator,
      UsuarioRepository usuarioRepository,
      AuthManager authManager,
      SistemaRepository sistemaRepository,
      NewConstructionAvailableFilterProvider newConstructionAvailableFilterProvider,
      IgnoredRepository ignoredRepository) {
    return new SplashPresenter(
        view,
        navigator,
        usuarioRepository,
        authManager,
        sistemaRepository,
        newConstructionAvailableFilterProvider,
        ignoredRepository);
  }
}
