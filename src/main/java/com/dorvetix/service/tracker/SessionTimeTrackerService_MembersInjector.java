/*
 * Fills the three @Inject fields of SessionTimeTrackerService from Provider objects. create or the
 * constructor captures the providers, and injectMembers asks each provider for a value and hands
 * it to the matching static setter. The setters write the service's package-private fields
 * directly, which works only because this class sits in the same package.
 */
package com.dorvetix.service.tracker;

import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.repository.TrackerRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionTimeTrackerService_MembersInjector implements MembersInjector<SessionTimeTrackerService> {
  private final Provider<TrackerRepository> trackerRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public SessionTimeTrackerService_MembersInjector(
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    this.trackerRepositoryProvider = trackerRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  public static MembersInjector<SessionTimeTrackerService> create(
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new SessionTimeTrackerService_MembersInjector(
        trackerRepositoryProvider, authManagerProvider, usuarioRepositoryProvider);
  }

  @Override
  public void injectMembers(SessionTimeTrackerService instance) {
    // Each injectMembers call invokes get on all three providers. Whether the service receives
    // shared or new objects therefore depends on how those providers are set up.
    injectTrackerRepository(instance, trackerRepositoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUsuarioRepository(instance, usuarioRepositoryProvider.get());
  }

  /**
   * The static setters can be called on their own to set a single field, without going through the
   * providers.
   */
  public static void injectTrackerRepository(
      SessionTimeTrackerService instance, TrackerRepository trackerRepository) {
    instance.trackerRepository = trackerRepository;
  }

  public static void injectAuthManager(SessionTimeTrackerService instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectUsuarioRepository(
      SessionTimeTrackerService instance, UsuarioRepository usuarioRepository) {
    instance.usuarioRepository = usuarioRepository;
  }
}
