/*
 * Supplies LoginPresenter to Dagger from nine providers, one per constructor parameter and listed
 * in the same order. The constructor and create only store the providers. get resolves all of them
 * and passes the values to newInstance, which calls the presenter's constructor. Each call to get
 * builds a separate presenter.
 */
package com.dorvetix.mvp.login.start;

import com.dorvetix.analyitics.GTMLogin;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.UsuarioVerifyRepository;
import com.dorvetix.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Each provider is final and is read only inside get, never during construction.
   */
  private final Provider<LoginContract.View> viewProvider;

  private final Provider<LoginContract.Navigator> navigatorProvider;

  private final Provider<GTMLogin> gtmLoginProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<FacebookLoginHelper> facebookLoginHelperProvider;

  private final Provider<GoogleLoginHelper> googleLoginHelperProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UsuarioVerifyRepository> usuarioVerifyRepositoryProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public LoginPresenter_Factory(
      Provider<LoginContract.View> viewProvider,
      Provider<LoginContract.Navigator> navigatorProvider,
      Provider<GTMLogin> gtmLoginProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FacebookLoginHelper> facebookLoginHelperProvider,
      Provider<GoogleLoginHelper> googleLoginHelperProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UsuarioVerifyRepository> usuarioVerifyRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gtmLoginProvider = gtmLoginProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.facebookLoginHelperProvider = facebookLoginHelperProvider;
    this.googleLoginHelperProvider = googleLoginHelperProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.usuarioVerifyRepositoryProvider = usuarioVerifyRepositoryProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
  }

  @Override
  public LoginPresenter get() {
    // Asks every provider anew on each call, in parameter order. Whether the view, navigator,
    // helpers and repositories are shared with other objects depends on how these providers are
    // bound, not on this class. If the presenter's constructor gains, loses or reorders a
    // parameter, this call, create and newInstance must change in the same way.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        gtmLoginProvider.get(),
        connectionManagerProvider.get(),
        facebookLoginHelperProvider.get(),
        googleLoginHelperProvider.get(),
        loginRepositoryProvider.get(),
        usuarioVerifyRepositoryProvider.get(),
        fieldValidatorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static LoginPresenter_Factory create(
      Provider<LoginContract.View> viewProvider,
      Provider<LoginContract.Navigator> navigatorProvider,
      Provider<GTMLogin> gtmLoginProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FacebookLoginHelper> facebookLoginHelperProvider,
      Provider<GoogleLoginHelper> googleLoginHelperProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UsuarioVerifyRepository> usuarioVerifyRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider) {
    return new LoginPresenter_Factory(
        viewProvider,
        navigatorProvider,
        gtmLoginProvider,
        connectionManagerProvider,
        facebookLoginHelperProvider,
        googleLoginHelperProvider,
        loginRepositoryProvider,
        usuarioVerifyRepositoryProvider,
        fieldValidatorProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, bypassing the providers. The
   * arguments go to the constructor unchanged and in order.
   */
  public static LoginPresenter newInstance(
      LoginContract.View view,
      LoginContract.Navigator navigator,
      GTMLogin gtmLogin,
      ConnectionManager connectionManager,
      FacebookLoginHelper facebookLoginHelper,
      GoogleLoginHelper googleLoginHelper,
      LoginRepository loginRepository,
      UsuarioVerifyRepository usuarioVerifyRepository,
      FieldValidator fieldValidator) {
    return new LoginPresenter(
        view,
        navigator,
        gtmLogin,
        connectionManager,
        facebookLoginHelper,
        googleLoginHelper,
        loginRepository,
        usuarioVerifyRepository,
        fieldValidator);
  }
}
