/*
 * Supplies AvisoContactPhonePresenter instances for Dagger by matching eight providers to the
 * presenter's eight constructor parameters. These are the screen's view and navigator, a field
 * validator, SharedPreferences, the conversation, aviso and user repositories, and a GTMManager.
 * get draws one value from each provider and passes them in constructor order to newInstance. The
 * factory keeps no presenter, so any scoping or reuse is decided where it is wired.
 */
package com.dorvetix.front.screens.aviso.contact.phone;

import android.content.SharedPreferences;

import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactPhonePresenter_Factory implements Factory<AvisoContactPhonePresenter> {
  /**
   * View and navigator arrive as contract interfaces, so the presenter is built without referring
   * to the concrete fragment or navigator class.
   */
  private final Provider<AvisoContactPhoneContract.View> viewProvider;

  private final Provider<AvisoContactPhoneContract.Navigator> navigatorProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public AvisoContactPhonePresenter_Factory(Provider<AvisoContactPhoneContract.View> viewProvider,
      Provider<AvisoContactPhoneContract.Navigator> navigatorProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider) {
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
    // Calls all eight providers left to right, then constructs one presenter. A provider that
    // throws stops the call before newInstance runs, and the providers after it are not asked.
    return newInstance(viewProvider.get(), navigatorProvider.get(), fieldValidatorProvider.get(), sharedPreferencesProvider.get(), conversacionesRepositoryProvider.get(), avisoRepositoryProvider.get(), usuarioRepositoryProvider.get(), gtmManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static AvisoContactPhonePresenter_Factory create(
      Provider<AvisoContactPhoneContract.View> viewProvider,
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
   * Builds a presenter from values that are already resolved; get also goes through this single
   * constructor call.
   */
  public static AvisoContactPhonePresenter newInstance(AvisoContactPhoneContract.View view,
      AvisoContactPhoneContract.Navigator navigator, FieldValidator fieldValidator,
      SharedPreferences sharedPreferences, ConversacionesRepository conversacionesRepository,
      AvisoRepository avisoRepository, UsuarioRepository usuarioRepository,
      GTMManager gtmManager) {
    return new AvisoContactPhonePresenter(view, navigator, fieldValidator, sharedPreferences, conversacionesRepository, avisoRepository, usuarioRepository, gtmManager);
  }
}
