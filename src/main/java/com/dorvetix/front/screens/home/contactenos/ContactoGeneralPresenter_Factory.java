/*
 * Constructs ContactoGeneralPresenter for dependency injection from five providers: view,
 * navigator, contact repository, Android SharedPreferences and the authentication manager. create
 * or the constructor store the providers without resolving them. get resolves all five on each
 * call and passes them to newInstance, which can also be used directly with ready-made
 * dependencies.
 */
package com.dorvetix.front.screens.home.contactenos;

import android.content.SharedPreferences;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.ContactoGeneralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactoGeneralPresenter_Factory implements Factory<ContactoGeneralPresenter> {
  private final Provider<ContactoGeneralContract.View> viewProvider;

  private final Provider<ContactoGeneralContract.Navigator> navigatorProvider;

  private final Provider<ContactoGeneralRepository> contactoGeneralRepositoryProvider;

  /**
   * The preferences come from whatever SharedPreferences binding the graph supplies; this factory
   * does not choose the file or the mode.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ContactoGeneralPresenter_Factory(Provider<ContactoGeneralContract.View> viewProvider,
      Provider<ContactoGeneralContract.Navigator> navigatorProvider,
      Provider<ContactoGeneralRepository> contactoGeneralRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.contactoGeneralRepositoryProvider = contactoGeneralRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ContactoGeneralPresenter get() {
    // Resolves the providers in constructor order, view first and authentication last, and
    // produces a new presenter on every call.
    return newInstance(viewProvider.get(), navigatorProvider.get(), contactoGeneralRepositoryProvider.get(), sharedPreferencesProvider.get(), authManagerProvider.get());
  }

  public static ContactoGeneralPresenter_Factory create(
      Provider<ContactoGeneralContract.View> viewProvider,
      Provider<ContactoGeneralContract.Navigator> navigatorProvider,
      Provider<ContactoGeneralRepository> contactoGeneralRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ContactoGeneralPresenter_Factory(viewProvider, navigatorProvider, contactoGeneralRepositoryProvider, sharedPreferencesProvider, authManagerProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor, so a change there must be repeated here, in
   * get and in create.
   */
  public static ContactoGeneralPresenter newInstance(ContactoGeneralContract.View view,
      ContactoGeneralContract.Navigator navigator,
      ContactoGeneralRepository contactoGeneralRepository, SharedPreferences sharedPreferences,
      AuthManager authManager) {
    return new ContactoGeneralPresenter(view, navigator, contactoGeneralRepository, sharedPreferences, authManager);
  }
}
