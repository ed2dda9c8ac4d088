/*
 * Supplies AuthManager instances to Dagger. It holds one Provider per repository the constructor
 * takes, and on each get it pulls a repository from each and builds the manager through
 * newInstance. Each get call creates a new manager that loads the session and registers its
 * listeners again; reuse under @Singleton comes from Dagger's scoping around this factory.
 */
package com.dorvetix.datamanager;

import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.LogoutRepository;
import com.dorvetix.repository.UserSessionRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  public AuthManager_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  @Override
  public AuthManager get() {
    // Arguments go in the constructor's order (user session, login, logout, usuario), and every
    // provider is queried afresh on each call.
    return newInstance(userSessionRepositoryProvider.get(), loginRepositoryProvider.get(), logoutRepositoryProvider.get(), usuarioRepositoryProvider.get());
  }

  /**
   * Only wraps the four providers; no AuthManager is built until get is called.
   */
  public static AuthManager_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new AuthManager_Factory(userSessionRepositoryProvider, loginRepositoryProvider, logoutRepositoryProvider, usuarioRepositoryProvider);
  }

  /**
   * Builds a manager straight from ready repositories, without going through providers.
   */
  public static AuthManager newInstance(UserSessionRepository userSessionRepository,
      LoginRepository loginRepository, LogoutRepository logoutRepository,
      UsuarioRepository usuarioRepository) {
    return new AuthManager(userSessionRepository, loginRepository, logoutRepository, usuarioRepository);
  }
}
