/*
 * Creates SeleccionarDestaqueWebviewPresenter instances for the dependency graph. It keeps one
 * Provider for each of the presenter's six constructor arguments and resolves them only when a
 * presenter is requested. create wraps the providers in a factory, get resolves them, and
 * newInstance performs the actual construction.
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import com.dorvetix.AppSettings;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeleccionarDestaqueWebviewPresenter_Factory implements Factory<SeleccionarDestaqueWebviewPresenter> {
  private final Provider<SeleccionarDestaqueWebviewContract.View> viewProvider;

  private final Provider<SeleccionarDestaqueWebviewContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  public SeleccionarDestaqueWebviewPresenter_Factory(
      Provider<SeleccionarDestaqueWebviewContract.View> viewProvider,
      Provider<SeleccionarDestaqueWebviewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  /**
   * Each call asks every provider for a value and builds a new presenter; the factory itself keeps
   * no instance. Whether the providers return shared objects depends on how they were bound.
   */
  @Override
  public SeleccionarDestaqueWebviewPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), authManagerProvider.get(), appSettingsProvider.get(), loginRepositoryProvider.get(), usuarioRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the given providers; nothing is resolved until get is
   * called.
   */
  public static SeleccionarDestaqueWebviewPresenter_Factory create(
      Provider<SeleccionarDestaqueWebviewContract.View> viewProvider,
      Provider<SeleccionarDestaqueWebviewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new SeleccionarDestaqueWebviewPresenter_Factory(viewProvider, navigatorProvider, authManagerProvider, appSettingsProvider, loginRepositoryProvider, usuarioRepositoryProvider);
  }

  /**
   * Builds a presenter directly from already resolved values, passing the arguments in the
   * constructor's order: view, navigator, auth manager, settings, login repository, user
   * repository.
   */
  public static SeleccionarDestaqueWebviewPresenter newInstance(
      SeleccionarDestaqueWebviewContract.View view,
      SeleccionarDestaqueWebviewContract.Navigator navigator, AuthManager authManager,
      AppSettings appSettings, LoginRepository loginRepository,
      UsuarioRepository usuarioRepository) {
    return new SeleccionarDestaqueWebviewPresenter(view, navigator, authManager, appSettings, loginRepository, usuarioRepository);
  }
}
