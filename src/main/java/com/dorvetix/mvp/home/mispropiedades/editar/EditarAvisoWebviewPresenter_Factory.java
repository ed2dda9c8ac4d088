/*
 * Dagger factory that keeps one provider for each of the presenter's five constructor
 * dependencies. On each get() it pulls a value from every provider and builds a new presenter.
 * create() wraps the providers, and newInstance() calls the constructor directly.
 */
package com.dorvetix.mvp.home.mispropiedades.editar;

import com.dorvetix.AppSettings;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditarAvisoWebviewPresenter_Factory implements Factory<EditarAvisoWebviewPresenter> {
  private final Provider<EditarAvisoWebviewContract.View> viewProvider;

  private final Provider<EditarAvisoWebviewContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public EditarAvisoWebviewPresenter_Factory(Provider<EditarAvisoWebviewContract.View> viewProvider,
      Provider<EditarAvisoWebviewContract.Navigator> navigatorProvider,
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
  public EditarAvisoWebviewPresenter get() {
    // Each call builds a separate presenter with its own LoginListener and dialog state; nothing
    // is cached here.
    return newInstance(viewProvider.get(), navigatorProvider.get(), authManagerProvider.get(), loginRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static EditarAvisoWebviewPresenter_Factory create(
      Provider<EditarAvisoWebviewContract.View> viewProvider,
      Provider<EditarAvisoWebviewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new EditarAvisoWebviewPresenter_Factory(viewProvider, navigatorProvider, authManagerProvider, loginRepositoryProvider, appSettingsProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies; get() delegates here.
   */
  public static EditarAvisoWebviewPresenter newInstance(EditarAvisoWebviewContract.View view,
      EditarAvisoWebviewContract.Navigator navigator, AuthManager authManager,
      LoginRepository loginRepository, AppSettings appSettings) {
    return new EditarAvisoWebviewPresenter(view, navigator, authManager, loginRepository, appSettings);
  }
}
