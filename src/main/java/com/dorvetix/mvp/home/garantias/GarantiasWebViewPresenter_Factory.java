/*
 * Dagger factory that builds GarantiasWebViewPresenter from five providers. get() asks every
 * provider for a value on each call and passes the values to the constructor, so each call yields
 * a new presenter. create wraps the providers into a factory, and newInstance calls the
 * constructor directly with ready values.
 */
package com.dorvetix.mvp.home.garantias;

import com.dorvetix.AppSettings;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarantiasWebViewPresenter_Factory implements Factory<GarantiasWebViewPresenter> {
  private final Provider<GarantiasWebViewContract.View> viewProvider;

  private final Provider<GarantiasWebViewContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public GarantiasWebViewPresenter_Factory(
      Provider<GarantiasWebViewContract.View> viewProvider,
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
    // The arguments follow the constructor's order: view, navigator, auth manager, login
    // repository, app settings. Any reorder of the constructor must be matched here and in
    // newInstance.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        authManagerProvider.get(),
        loginRepositoryProvider.get(),
        appSettingsProvider.get());
  }

  public static GarantiasWebViewPresenter_Factory create(
      Provider<GarantiasWebViewContract.View> viewProvider,
      Provider<GarantiasWebViewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new GarantiasWebViewPresenter_Factory(
        viewProvider,
        navigatorProvider,
        authManagerProvider,
        loginRepositoryProvider,
        appSettingsProvider);
  }

  /**
   * Builds a presenter from values already in hand, without any providers.
   */
  public static GarantiasWebViewPresenter newInstance(
      GarantiasWebViewContract.View view,
      GarantiasWebViewContract.Navigator navigator,
      AuthManager authManager,
      LoginRepository loginRepository,
      AppSettings mAppSettings) {
    return new GarantiasWebViewPresenter(
        view, navigator, authManager, loginRepository, mAppSettings);
  }
}
