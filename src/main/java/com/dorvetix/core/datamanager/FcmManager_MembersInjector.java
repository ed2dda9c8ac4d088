/*
 * A Dagger members injector that fills FcmManager's five @Inject fields from providers.
 * injectMembers() resolves each provider once per call, in declaration order, and passes the value
 * to a static helper that assigns the field directly.
 */
package com.dorvetix.core.datamanager;

import android.content.SharedPreferences;

import com.dorvetix.core.repository.FCMRepository;
import com.dorvetix.core.repository.LogoutRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmManager_MembersInjector implements MembersInjector<FcmManager> {
  /**
   * One provider per injected field, kept unresolved until injectMembers() runs.
   */
  private final Provider<FCMRepository> fcmRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FcmManager_MembersInjector(Provider<FCMRepository> fcmRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.fcmRepositoryProvider = fcmRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<FcmManager> create(
      Provider<FCMRepository> fcmRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FcmManager_MembersInjector(fcmRepositoryProvider, usuarioRepositoryProvider, logoutRepositoryProvider, authManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FcmManager instance) {
    injectFcmRepository(instance, fcmRepositoryProvider.get());
    injectUsuarioRepository(instance, usuarioRepositoryProvider.get());
    injectLogoutRepository(instance, logoutRepositoryProvider.get());
    // Whether FcmManager shares its AuthManager with other classes depends on how this provider is
    // scoped.
    injectAuthManager(instance, authManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * These direct writes compile only because FcmManager declares the fields without private and
   * both classes are in the same package.
   */
  public static void injectFcmRepository(FcmManager instance, FCMRepository fcmRepository) {
    instance.fcmRepository = fcmRepository;
  }

  public static void injectUsuarioRepository(FcmManager instance,
      UsuarioRepository usuarioRepository) {
    instance.usuarioRepository = usuarioRepository;
  }

  public static void injectLogoutRepository(FcmManager instance,
      LogoutRepository logoutRepository) {
    instance.logoutRepository = logoutRepository;
  }

  public static void injectAuthManager(FcmManager instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectSharedPreferences(FcmManager instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
