/*
 * Builds EmailRegisterPresenter instances for Dagger. The constructor or create() stores five
 * providers without calling them, and each get() resolves every provider once and passes the
 * values to newInstance, which calls the presenter constructor. newInstance can also be called
 * directly with objects already in hand, bypassing the providers. Whether the view, navigator,
 * repositories and connection manager are shared between presenters is decided by how those
 * providers are scoped, not by this class.
 */
package com.dorvetix.front.screens.loginandregistration.register.email;

import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegisterPresenter_Factory implements Factory<EmailRegisterPresenter> {
  private final Provider<EmailRegisterContract.View> viewProvider;

  private final Provider<EmailRegisterContract.Navigator> navigatorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Only stores the providers, so no dependency is created until get() runs.
   */
  public EmailRegisterPresenter_Factory(Provider<EmailRegisterContract.View> viewProvider,
      Provider<EmailRegisterContract.Navigator> navigatorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public EmailRegisterPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the same order as
    // newInstance's parameters, and each call builds a new presenter through new.
    return newInstance(viewProvider.get(), navigatorProvider.get(), loginRepositoryProvider.get(), usuarioRepositoryProvider.get(), connectionManagerProvider.get());
  }

  public static EmailRegisterPresenter_Factory create(
      Provider<EmailRegisterContract.View> viewProvider,
      Provider<EmailRegisterContract.Navigator> navigatorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new EmailRegisterPresenter_Factory(viewProvider, navigatorProvider, loginRepositoryProvider, usuarioRepositoryProvider, connectionManagerProvider);
  }

  /**
   * Parameters go straight to the EmailRegisterPresenter constructor in the same order. Adding a
   * dependency there means adding a provider field, a constructor parameter, a create() parameter
   * and a get() argument here, each in the matching position.
   */
  public static EmailRegisterPresenter newInstance(EmailRegisterContract.View view,
      EmailRegisterContract.Navigator navigator, LoginRepository loginRepository,
      UsuarioRepository usuarioRepository, ConnectionManager connectionManager) {
    return new EmailRegisterPresenter(view, navigator, loginRepository, usuarioRepository, connectionManager);
  }
}
