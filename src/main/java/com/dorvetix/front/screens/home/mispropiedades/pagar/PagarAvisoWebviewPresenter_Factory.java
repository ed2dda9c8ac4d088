/*
 * Creates PagarAvisoWebviewPresenter instances from five providers: the view, the navigator,
 * AuthManager, LoginRepository and AppSettings. get() resolves all five and passes them to
 * newInstance, which calls the presenter constructor in that same order. create only wraps the
 * providers and resolves none of them.
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar;

import com.dorvetix.AppSettings;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagarAvisoWebviewPresenter_Factory implements Factory<PagarAvisoWebviewPresenter> {
  /**
   * Supplies the PagarAvisoWebviewContract.View that is passed as the presenter's first argument.
   */
  private final Provider<PagarAvisoWebviewContract.View> viewProvider;

  private final Provider<PagarAvisoWebviewContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public PagarAvisoWebviewPresenter_Factory(Provider<PagarAvisoWebviewContract.View> viewProvider,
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
    // Resolves the providers left to right on every call, so each get() yields a new presenter
    // even when some dependencies are shared.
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

  /**
   * The argument order must match the PagarAvisoWebviewPresenter constructor: view and navigator
   * come first, then the auth, login and settings objects.
   */
  public static PagarAvisoWebviewPresenter newInstance(PagarAvisoWebviewContract.View view,
      PagarAvisoWebviewContract.Navigator navigator, AuthManager authManager,
      LoginRepository loginRepository, AppSettings appSettings) {
    return new PagarAvisoWebviewPresenter(view, navigator, authManager, loginRepository, appSettings);
  }
}
