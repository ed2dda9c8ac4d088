/*
 * Builds PagarAvisoWebviewPresenter objects for injection from providers of the payment view, the
 * payment navigator, the auth manager, the login repository and the app settings. get() pulls one
 * value from each provider per call and passes them to the constructor in that order, producing a
 * new presenter. Any sharing between callers comes from how the providers are scoped, not from
 * this class. create() builds the factory, and newInstance() constructs a presenter directly from
 * values.
 */
package com.dorvetix.mvp.home.mispropiedades.pagar;

import com.dorvetix.AppSettings;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagarAvisoWebviewPresenter_Factory implements Factory<PagarAvisoWebviewPresenter> {
  /**
   * Providers are stored unresolved, and nothing is fetched until get() runs.
   */
  private final Provider<PagarAvisoWebviewContract.View> viewProvider;

  private final Provider<PagarAvisoWebviewContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public PagarAvisoWebviewPresenter_Factory(
      Provider<PagarAvisoWebviewContract.View> viewProvider,
      Provider<PagarAvisoWebviewContract.Navigator> navigatorProvider,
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
  public PagarAvisoWebviewPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), authManagerProvider.get(), loginRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static PagarAvisoWebviewPresenter_Factory create(
      Provider<PagarAvisoWebviewContract.View> viewProvider,
      Provider<PagarAvisoWebviewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new PagarAvisoWebviewPresenter_Factory(viewProvider, navigatorProvider, authManagerProvider, loginRepositoryProvider, appSettingsProvider);
  }

  public static PagarAvisoWebviewPresenter newInstance(PagarAvisoWebviewContract.View view,
      PagarAvisoWebviewContract.Navigator navigator, AuthManager authManager,
      LoginRepository loginRepository, AppSettings appSettings) {
    // The argument order matches the constructor, which forwards all five values to
    // EditarAvisoWebviewPresenter.
    return new PagarAvisoWebviewPresenter(view, navigator, authManager, loginRepository, appSettings);
  }
}
