/*
 * Builds GarantiasInquilinosWebViewPresenter objects from five dependencies: view, navigator,
 * AuthManager, LoginRepository and AppSettings. The factory keeps one provider per dependency.
 * get() resolves all five and hands them to newInstance, which calls the presenter constructor in
 * that same order. create and the constructor differ only in how they are invoked, and newInstance
 * lets code build a presenter from objects it already has.
 */
package com.dorvetix.front.screens.home.garantiasparainquilinos;

import com.dorvetix.AppSettings;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarantiasInquilinosWebViewPresenter_Factory implements Factory<GarantiasInquilinosWebViewPresenter> {
  /**
   * The view and navigator types come from GarantiasWebViewContract, so this presenter plugs into
   * the same contract as the general garantias screen.
   */
  private final Provider<GarantiasWebViewContract.View> viewProvider;

  private final Provider<GarantiasWebViewContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public GarantiasInquilinosWebViewPresenter_Factory(Provider<GarantiasWebViewContract.View> viewProvider,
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
  public GarantiasInquilinosWebViewPresenter get() {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order,
    // view first and AppSettings last. Each call constructs a new presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get(), authManagerProvider.get(), loginRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static GarantiasInquilinosWebViewPresenter_Factory create(
      Provider<GarantiasWebViewContract.View> viewProvider,
      Provider<GarantiasWebViewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new GarantiasInquilinosWebViewPresenter_Factory(viewProvider, navigatorProvider, authManagerProvider, loginRepositoryProvider, appSettingsProvider);
  }

  public static GarantiasInquilinosWebViewPresenter newInstance(
      GarantiasWebViewContract.View view, GarantiasWebViewContract.Navigator navigator,
      AuthManager authManager, LoginRepository loginRepository, AppSettings appSettings) {
    // The argument order must match the presenter constructor exactly, because AuthManager,
    // LoginRepository and AppSettings are passed by position.
    return new GarantiasInquilinosWebViewPresenter(view, navigator, authManager, loginRepository, appSettings);
  }
}
