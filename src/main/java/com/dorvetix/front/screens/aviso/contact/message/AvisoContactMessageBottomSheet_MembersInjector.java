/*
 * Sets seven fields on an AvisoContactMessageBottomSheet from providers: repositories for
 * conversations, avisos, users and login, plus AuthManager, AppSettings and GTMManager. create()
 * wraps the providers, and injectMembers() takes one value from each and hands it to a static
 * per-field setter. The setters assign the bottom sheet's fields directly, so those fields must be
 * visible from this package. Nothing here assigns them until injectMembers or a setter runs, so
 * injection has to come before the bottom sheet reads them.
 */
package com.dorvetix.front.screens.aviso.contact.message;

import com.dorvetix.AppSettings;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvisoContactMessageBottomSheet_MembersInjector implements MembersInjector<AvisoContactMessageBottomSheet> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again; whether
   * that yields a new or shared object depends on how the binding is scoped.
   */
  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  public AvisoContactMessageBottomSheet_MembersInjector(
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<GTMManager> gtmManagerProvider) {
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    this.avisoRepositoryProvider = avisoRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.gtmManagerProvider = gtmManagerProvider;
  }

  /**
   * Static entry point that only wraps the constructor, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AvisoContactMessageBottomSheet> create(
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<GTMManager> gtmManagerProvider) {
    return new AvisoContactMessageBottomSheet_MembersInjector(conversacionesRepositoryProvider, avisoRepositoryProvider, usuarioRepositoryProvider, loginRepositoryProvider, authManagerProvider, appSettingsProvider, gtmManagerProvider);
  }

  @Override
  public void injectMembers(AvisoContactMessageBottomSheet instance) {
    // Each setter is an independent assignment, so the order below only matters if a provider's
    // get() has side effects.
    injectConversacionesRepository(instance, conversacionesRepositoryProvider.get());
    injectAvisoRepository(instance, avisoRepositoryProvider.get());
    injectUsuarioRepository(instance, usuarioRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectGtmManager(instance, gtmManagerProvider.get());
  }

  /**
   * Public static setters let code that already holds a value set a single field without going
   * through a provider; any earlier value is overwritten.
   */
  public static void injectConversacionesRepository(AvisoContactMessageBottomSheet instance,
      ConversacionesRepository conversacionesRepository) {
    instance.conversacionesRepository = conversacionesRepository;
  }

  public static void injectAvisoRepository(AvisoContactMessageBottomSheet instance,
      AvisoRepository avisoRepository) {
    instance.avisoRepository = avisoRepository;
  }

  public static void injectUsuarioRepository(AvisoContactMessageBottomSheet instance,
      UsuarioRepository usuarioRepository) {
    instance.usuarioRepository = usuarioRepository;
  }

  public static void injectLoginRepository(AvisoContactMessageBottomSheet instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectAuthManager(AvisoContactMessageBottomSheet instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppSettings(AvisoContactMessageBottomSheet instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * The value is stored as given, null included; no check is made here.
   */
  public static void injectGtmManager(AvisoContactMessageBottomSheet instance,
      GTMManager gtmManager) {
    instance.gtmManager = gtmManager;
  }
}
