/*
 * A Dagger Factory that builds AuthManager from five repository providers, passing them in the
 * constructor's order.
 */
package com.dorvetix.core.datamanager;

import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.LogoutRepository;
import com.dorvetix.core.repository.UserSessionRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManager_Factory implements Factory<AuthManager> {
  /**
   * Each provider is held unresolved and queried only when get() runs.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<VisitasRepository> visitasRepositoryProvider;

  public AuthManager_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.visitasRepositoryProvider = visitasRepositoryProvider;
  }

  @Override
  public AuthManager get() {
    // Each call resolves every provider and constructs a new AuthManager. That runs the
    // constructor's wait for the stored session and registers another set of listeners on the
    // repositories.
    return newInstance(userSessionRepositoryProvider.get(), loginRepositoryProvider.get(), logoutRepositoryProvider.get(), usuarioRepositoryProvider.get(), visitasRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static AuthManager_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider) {
    return new AuthManager_Factory(userSessionRepositoryProvider, loginRepositoryProvider, logoutRepositoryProvider, usuarioRepositoryProvider, visitasRepositoryProvider);
  }

  /**
   * Builds directly from ready instances. Every parameter has a distinct type, so a wrong argument
   * order would be rejected by the compiler.
   */
  public static AuthManager newInstance(UserSessionRepository userSessionRepository,
      LoginRepository loginRepository, LogoutRepository logoutRepository,
      UsuarioRepository usuarioRepository, VisitasRepository visitasRepository) {
    return new AuthManager(userSessionRepository, loginRepository, logoutRepository, usuarioRepository, visitasRepository);
  }
}
