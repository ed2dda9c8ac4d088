/*
 * Supplies EmailLoginPresenter instances from five providers, one per constructor argument: view,
 * navigator, LoginRepository, ConnectionManager and FieldValidator. The constructor stores the
 * providers, and they are only resolved when get is called.
 */
package com.dorvetix.mvp.login.emaillogin;

import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLoginPresenter_Factory implements Factory<EmailLoginPresenter> {
  /**
   * Fields are final and set once, so a factory always draws from the providers it was created
   * with.
   */
  private final Provider<EmailLoginContract.View> viewProvider;

  private final Provider<EmailLoginContract.Navigator> navigatorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  public EmailLoginPresenter_Factory(
      Provider<EmailLoginContract.View> viewProvider,
      Provider<EmailLoginContract.Navigator> navigatorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FieldValidator> fieldValidatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
  }

  /**
   * Each get resolves all five providers in constructor order and builds a new presenter; this
   * factory keeps no instance between calls.
   */
  @Override
  public EmailLoginPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), loginRepositoryProvider.get(), connectionManagerProvider.get(), fieldValidatorProvider.get());
  }

  /**
   * Convenience wrapper around the constructor, taking the same five providers in the same order.
   */
  public static EmailLoginPresenter_Factory create(
      Provider<EmailLoginContract.View> viewProvider,
      Provider<EmailLoginContract.Navigator> navigatorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FieldValidator> fieldValidatorProvider) {
    return new EmailLoginPresenter_Factory(viewProvider, navigatorProvider, loginRepositoryProvider, connectionManagerProvider, fieldValidatorProvider);
  }

  /**
   * Direct construction path for callers holding resolved dependencies instead of providers; the
   * argument order must match the presenter constructor.
   */
  public static EmailLoginPresenter newInstance(EmailLoginContract.View view,
      EmailLoginContract.Navigator navigator, LoginRepository loginRepository,
      ConnectionManager connectionManager, FieldValidator fieldValidator) {
    return new EmailLoginPresenter(view, navigator, loginRepository, connectionManager, fieldValidator);
  }
}
