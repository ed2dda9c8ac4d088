/*
 * Creates EmailLoginPresenter instances wired to the login screen's view and navigator. Each
 * presenter also gets the login repository, the connection manager, the helper for the
 * not-validated popup and the GTMLogin object. The constructor only stores six providers. get
 * resolves each provider once per call and forwards the results, in parameter order, to
 * newInstance, which invokes the presenter constructor. Nothing is cached here, so each get call
 * constructs a new presenter, though the dependencies it receives depend on how each provider is
 * bound.
 */
package com.dorvetix.front.screens.loginandregistration.login.email;

import com.dorvetix.core.analyitics.GTMLogin;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLoginPresenter_Factory implements Factory<EmailLoginPresenter> {
  private final Provider<EmailLoginContract.View> viewProvider;

  private final Provider<EmailLoginContract.Navigator> navigatorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<GTMLogin> gtmLoginProvider;

  public EmailLoginPresenter_Factory(
      Provider<EmailLoginContract.View> viewProvider,
      Provider<EmailLoginContract.Navigator> navigatorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<GTMLogin> gtmLoginProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.gtmLoginProvider = gtmLoginProvider;
  }

  @Override
  public EmailLoginPresenter get() {
    // Providers are read one after another in parameter order; if one throws, construction stops
    // before any presenter exists.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        loginRepositoryProvider.get(),
        connectionManagerProvider.get(),
        notValidatedPopupHelperProvider.get(),
        gtmLoginProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static EmailLoginPresenter_Factory create(
      Provider<EmailLoginContract.View> viewProvider,
      Provider<EmailLoginContract.Navigator> navigatorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<GTMLogin> gtmLoginProvider) {
    return new EmailLoginPresenter_Factory(
        viewProvider,
        navigatorProvider,
        loginRepositoryProvider,
        connectionManagerProvider,
        notValidatedPopupHelperProvider,
        gtmLoginProvider);
  }

  /**
   * Static path that builds a presenter from dependencies that are already resolved, bypassing the
   * providers entirely.
   */
  public static EmailLoginPresenter newInstance(
      EmailLoginContract.View view,
      EmailLoginContract.Navigator navigator,
      LoginRepository loginRepository,
      ConnectionManager connectionManager,
      NotValidatedPopupHelper notValidatedPopupHelper,
      GTMLogin gtmLogin) {
    return new EmailLoginPresenter(
        view,
        navigator,
        loginRepository,
        connectionManager,
        notValidatedPopupHelper,
        gtmLogin);
  }
}
