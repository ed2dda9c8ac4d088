/*
 * Builds AvisoContactPhonePresenter from eight providers, one for each constructor parameter. get
 * resolves every provider at call time, in constructor order, and hands the values to newInstance.
 * Each call to get therefore creates a new presenter from whatever the providers currently return.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import android.content.SharedPreferences;

import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactPhonePresenter_Factory implements Factory<AvisoContactPhonePresenter> {
  private final Provider<AvisoContactPhoneContract.View> viewProvider;

  private final Provider<AvisoContactPhoneContract.Navigator> navigatorProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  /**
   * Stores the providers only; none of them is resolved until get is called.
   */
  public AvisoContactPhonePresenter_Factory(Provider<AvisoContactPhoneContract.View> viewProvider,
      Provider<AvisoContactPhoneContract.Navigator> navigatorProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider, Provider<GTMManager> gtmManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    this.avisoRepositoryProvider = avisoRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public AvisoContactPhonePresenter get() {
    // The arguments are positional and must stay in the same order as the presenter constructor's
    // parameters.
    return newInstance(viewProvider.get(), navigatorProvider.get(), fieldValidatorProvider.get(), sharedPreferencesProvider.get(), conversacionesRepositoryProvider.get(), avisoRepositoryProvider.get(), usuarioRepositoryProvider.get(), gtmManagerProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static AvisoContactPhonePresenter_Factory create(Provider<AvisoContactPhoneContract.View> viewProvider,
      Provider<AvisoContactPhoneContract.Navigator> navigatorProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider) {
    return new AvisoContactPhonePresenter_Factory(viewProvider, navigatorProvider, fieldValidatorProvider, sharedPreferencesProvider, conversacionesRepositoryProvider, avisoRepositoryProvider, usuarioRepositoryProvider, gtmManagerProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, without going through
   * the providers.
   */
  public static AvisoContactPhonePresenter newInstance(AvisoContactPhoneContract.View view,
      AvisoContactPhoneContract.Navigator navigator, FieldValidator fieldValidator,
      SharedPreferences sharedPreferences, ConversacionesRepository conversacionesRepository,
      AvisoRepository avisoRepository, UsuarioRepository usuarioRepository,
      GTMManager gtmManager) {
    return new AvisoContactPhonePresenter(view, navigator, fieldValidator, sharedPreferences, conversacionesRepository, avisoRepository, usuarioRepository, gtmManager);
  }
}
