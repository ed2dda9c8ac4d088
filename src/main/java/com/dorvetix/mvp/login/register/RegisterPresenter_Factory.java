/*
 * Builds RegisterPresenter instances for injection from seven providers, one per constructor
 * parameter. The constructor only stores the providers, and they are resolved inside get(). Each
 * get() call therefore yields a new presenter built from whatever the providers return at that
 * moment.
 */
package com.dorvetix.mvp.login.register;

import android.content.SharedPreferences;

import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Supplies the RegisterFragment bound as the contract View.
   */
  private final Provider<RegisterContract.View> viewProvider;

  /**
   * Supplies the RegisterNavigator bound as the contract Navigator.
   */
  private final Provider<RegisterContract.Navigator> navigatorProvider;

  /**
   * Supplies the repository whose fakeLogin result leads to the success dialog.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the repository that receives the new user through post.
   */
  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  /**
   * Supplies the preferences where the presenter stores the registered user name.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RegisterPresenter_Factory(Provider<RegisterContract.View> viewProvider,
      Provider<RegisterContract.Navigator> navigatorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Providers are resolved in constructor order; because all seven types differ, a mismatched
    // order would not compile.
    return newInstance(viewProvider.get(), navigatorProvider.get(), loginRepositoryProvider.get(), usuarioRepositoryProvider.get(), connectionManagerProvider.get(), fieldValidatorProvider.get(), sharedPreferencesProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<RegisterContract.View> viewProvider,
      Provider<RegisterContract.Navigator> navigatorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Static entry point that builds the factory, equivalent to calling the constructor.
    return new RegisterPresenter_Factory(viewProvider, navigatorProvider, loginRepositoryProvider, usuarioRepositoryProvider, connectionManagerProvider, fieldValidatorProvider, sharedPreferencesProvider);
  }

  public static RegisterPresenter newInstance(RegisterContract.View view,
      RegisterContract.Navigator navigator, LoginRepository loginRepository,
      UsuarioRepository usuarioRepository, ConnectionManager connectionManager,
      FieldValidator fieldValidator, SharedPreferences sharedPreferences) {
    // Builds a presenter from already resolved values, with no provider lookups.
    return new RegisterPresenter(view, navigator, loginRepository, usuarioRepository, connectionManager, fieldValidator, sharedPreferences);
  }
}
