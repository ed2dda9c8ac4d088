/*
 * Builds GarantiasWebViewPresenter from five dependencies: its view and navigator, AuthManager,
 * LoginRepository and AppSettings. The five providers are saved at construction. get() resolves
 * them in parameter order and passes the values to newInstance, which calls the presenter
 * constructor. No presenter is kept here, so each get() yields a new one unless a scope wraps this
 * factory.
 */
package com.dorvetix.front.screens.home.garantias;

import com.dorvetix.AppSettings;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarantiasWebViewPresenter_Factory implements Factory<GarantiasWebViewPresenter> {
  private final Provider<GarantiasWebViewContract.View> viewProvider;

  private final Provider<GarantiasWebViewContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Stores the providers without resolving them. A null one is caught only when get() calls it.
   */
  public GarantiasWebViewPresenter_Factory(Provider<GarantiasWebViewContract.View> viewProvider,
      Provider<GarantiasWebViewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.authManagerProvider = authManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public GarantiasWebViewPresenter get() {
    // Providers are called left to right, from view to appSettings. An exception from any of them
    // stops the call before the presenter is built.
    return newInstance(viewProvider.get(), navigatorProvider.get(), authManagerProvider.get(), loginRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static GarantiasWebViewPresenter_Factory create(
      Provider<GarantiasWebViewContract.View> viewProvider,
      Provider<GarantiasWebViewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new GarantiasWebViewPresenter_Factory(viewProvider, navigatorProvider, authManagerProvider, loginRepositoryProvider, appSettingsProvider);
  }

  public static GarantiasWebViewPresenter newInstance(GarantiasWebViewContract.View view,
      GarantiasWebViewContract.Navigator navigator, AuthManager authManager,
      LoginRepository loginRepository, AppSettings appSettings) {
    // Arguments reach the constructor unchanged and in the same order as the parameters.
    return new GarantiasWebViewPresenter(view, navigator, authManager, loginRepository, appSettings);
  }
}
