/*
 * Creates AvisoContactMessagePresenter instances from ten providers: the screen's View and
 * Navigator contracts, a FieldValidator, the conversation, aviso, user and login repositories,
 * AuthManager, AppSettings and GTMManager. create() captures the providers; get() asks each for a
 * value and passes all ten to newInstance, which forwards them unchanged to the presenter
 * constructor in the same order. The seven repository, auth, settings and analytics dependencies
 * are the same types the bottom sheet injector in this package sets as fields, while this
 * presenter receives them through its constructor.
 */
package com.dorvetix.front.screens.aviso.contact.message;

import com.dorvetix.AppSettings;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactMessagePresenter_Factory implements Factory<AvisoContactMessagePresenter> {
  /**
   * The field and parameter order here follows the presenter constructor's parameter list, View
   * first and GTMManager last.
   */
  private final Provider<AvisoContactMessageContract.View> viewProvider;

  private final Provider<AvisoContactMessageContract.Navigator> navigatorProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  public AvisoContactMessagePresenter_Factory(Provider<AvisoContactMessageContract.View> viewProvider,
      Provider<AvisoContactMessageContract.Navigator> navigatorProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<GTMManager> gtmManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    this.avisoRepositoryProvider = avisoRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public AvisoContactMessagePresenter get() {
    // Java evaluates arguments left to right, so if a provider throws, the later providers are not
    // asked and no presenter is built. Each get() builds a new presenter, since nothing is cached.
    return newInstance(viewProvider.get(), navigatorProvider.get(), fieldValidatorProvider.get(), conversacionesRepositoryProvider.get(), avisoRepositoryProvider.get(), usuarioRepositoryProvider.get(), loginRepositoryProvider.get(), authManagerProvider.get(), appSettingsProvider.get(), gtmManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static AvisoContactMessagePresenter_Factory create(
      Provider<AvisoContactMessageContract.View> viewProvider,
      Provider<AvisoContactMessageContract.Navigator> navigatorProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<GTMManager> gtmManagerProvider) {
    return new AvisoContactMessagePresenter_Factory(viewProvider, navigatorProvider, fieldValidatorProvider, conversacionesRepositoryProvider, avisoRepositoryProvider, usuarioRepositoryProvider, loginRepositoryProvider, authManagerProvider, appSettingsProvider, gtmManagerProvider);
  }

  /**
   * Builds the presenter directly from values, bypassing providers; every argument is passed
   * through unchanged, nulls included.
   */
  public static AvisoContactMessagePresenter newInstance(AvisoContactMessageContract.View view,
      AvisoContactMessageContract.Navigator navigator, FieldValidator fieldValidator,
      ConversacionesRepository conversacionesRepository, AvisoRepository avisoRepository,
      UsuarioRepository usuarioRepository, LoginRepository loginRepository,
      AuthManager authManager, AppSettings appSettings, GTMManager gtmManager) {
    return new AvisoContactMessagePresenter(view, navigator, fieldValidator, conversacionesRepository, avisoRepository, usuarioRepository, loginRepository, authManager, appSettings, gtmManager);
  }
}
