/*
 * Builds CrearAvisoWebviewPresenter instances for Dagger. It holds one Provider per constructor
 * dependency and resolves all five each time get is called. The static create wraps a set of
 * providers into a new factory. newInstance makes the bare constructor call, so the provider path
 * and direct callers share one construction site.
 */
package com.dorvetix.mvp.home.publicar.crear;

import com.dorvetix.AppSettings;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider field is final and set once in the constructor; the factory itself keeps no
 * presenter between calls.
 */
public final class CrearAvisoWebviewPresenter_Factory implements Factory<CrearAvisoWebviewPresenter> {
  private final Provider<CrearAvisoWebviewContract.View> viewProvider;

  private final Provider<CrearAvisoWebviewContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CrearAvisoWebviewPresenter_Factory(Provider<CrearAvisoWebviewContract.View> viewProvider,
      Provider<CrearAvisoWebviewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.authManagerProvider = authManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public CrearAvisoWebviewPresenter get() {
    // Every call asks each provider again, so whether two presenters share dependencies depends on
    // how those providers are scoped. Arguments go in constructor order: view, navigator, auth
    // manager, login repository, settings.
    return newInstance(viewProvider.get(), navigatorProvider.get(), authManagerProvider.get(), loginRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static CrearAvisoWebviewPresenter_Factory create(
      Provider<CrearAvisoWebviewContract.View> viewProvider,
      Provider<CrearAvisoWebviewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CrearAvisoWebviewPresenter_Factory(viewProvider, navigatorProvider, authManagerProvider, loginRepositoryProvider, appSettingsProvider);
  }

  /**
   * Constructs the presenter from already-resolved dependencies, bypassing the providers entirely.
   */
  public static CrearAvisoWebviewPresenter newInstance(CrearAvisoWebviewContract.View view,
      CrearAvisoWebviewContract.Navigator navigator, AuthManager authManager,
      LoginRepository loginRepository, AppSettings appSettings) {
    return new CrearAvisoWebviewPresenter(view, navigator, authManager, loginRepository, appSettings);
  }
}
