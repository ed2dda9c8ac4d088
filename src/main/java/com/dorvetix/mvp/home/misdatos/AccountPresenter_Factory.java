/*
 * Builds AccountPresenter instances from four injected providers, one for each constructor
 * argument. get pulls a value from every provider on each call and hands them to newInstance.
 * create wraps a set of providers in a new factory, and newInstance calls the presenter
 * constructor directly with values already in hand.
 */
package com.dorvetix.mvp.home.misdatos;

import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<AccountContract.View> viewProvider;

  private final Provider<AccountContract.Navigator> navigatorProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  public AccountPresenter_Factory(Provider<AccountContract.View> viewProvider,
      Provider<AccountContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
  }

  @Override
  public AccountPresenter get() {
    // Each call asks every provider again, so whether instances are shared depends on how each
    // provider is scoped.
    return newInstance(viewProvider.get(), navigatorProvider.get(), usuarioRepositoryProvider.get(), fieldValidatorProvider.get());
  }

  public static AccountPresenter_Factory create(
      Provider<AccountContract.View> viewProvider,
      Provider<AccountContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider) {
    return new AccountPresenter_Factory(viewProvider, navigatorProvider, usuarioRepositoryProvider, fieldValidatorProvider);
  }

  /**
   * The same construction path used by get, available when the arguments are already resolved.
   */
  public static AccountPresenter newInstance(AccountContract.View view,
      AccountContract.Navigator navigator, UsuarioRepository usuarioRepository,
      FieldValidator fieldValidator) {
    return new AccountPresenter(view, navigator, usuarioRepository, fieldValidator);
  }
}
