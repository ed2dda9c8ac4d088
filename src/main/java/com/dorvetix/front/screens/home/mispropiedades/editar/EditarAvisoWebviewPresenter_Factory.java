/*
 * Supplies EditarAvisoWebviewPresenter objects by combining five providers: the screen's view and
 * navigator contracts, AuthManager, LoginRepository and AppSettings. The providers are fixed when
 * the factory is built and shared by every get() call. Each get() resolves all five in constructor
 * order and passes the results to newInstance, which calls the presenter constructor.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar;

import com.dorvetix.AppSettings;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditarAvisoWebviewPresenter_Factory implements Factory<EditarAvisoWebviewPresenter> {
  /**
   * The view is resolved on each get(), not when the factory is built, so the presenter receives
   * whatever the view binding yields at that moment.
   */
  private final Provider<EditarAvisoWebviewContract.View> viewProvider;

  private final Provider<EditarAvisoWebviewContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public EditarAvisoWebviewPresenter_Factory(Provider<EditarAvisoWebviewContract.View> viewProvider,
      Provider<EditarAvisoWebviewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<AppSettings> appSettingsProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.authManagerProvider = authManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public EditarAvisoWebviewPresenter get() {
    // The argument order matches the constructor. All five types differ, so passing them in the
    // wrong order fails to compile instead of swapping dependencies silently.
    return newInstance(viewProvider.get(), navigatorProvider.get(), authManagerProvider.get(), loginRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static EditarAvisoWebviewPresenter_Factory create(
      Provider<EditarAvisoWebviewContract.View> viewProvider,
      Provider<EditarAvisoWebviewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<AppSettings> appSettingsProvider) {
    return new EditarAvisoWebviewPresenter_Factory(viewProvider, navigatorProvider, authManagerProvider, loginRepositoryProvider, appSettingsProvider);
  }

  /**
   * Takes ready values instead of providers, so a presenter can be built in the same constructor
   * order without any Provider wrappers.
   */
  public static EditarAvisoWebviewPresenter newInstance(EditarAvisoWebviewContract.View view,
      EditarAvisoWebviewContract.Navigator navigator, AuthManager authManager,
      LoginRepository loginRepository, AppSettings appSettings) {
    return new EditarAvisoWebviewPresenter(view, navigator, authManager, loginRepository, appSettings);
  }
}
