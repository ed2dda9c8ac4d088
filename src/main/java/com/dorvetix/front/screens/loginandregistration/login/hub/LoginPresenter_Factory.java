/*
 * Builds a LoginPresenter from eight dependencies: the login view and navigator, a GTMLogin, a
 * ConnectionManager, the login and user picture URL repositories, a NotValidatedPopupHelper and a
 * RemoteConfigRepository. Providers are stored by create or the constructor and not touched until
 * get(), which reads each one once, in constructor order, and passes the results to newInstance.
 * No presenter is cached, so each get() call constructs a new one.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub;

import com.dorvetix.core.analyitics.GTMLogin;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.UserPicUrlRepository;
import com.dorvetix.core.repositoryroom.remoteconfig.RemoteConfigRepository;
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;

  private final Provider<LoginContract.Navigator> navigatorProvider;

  private final Provider<GTMLogin> gtmLoginProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserPicUrlRepository> userPicUrlRepositoryProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Parameters are positional, but all eight provided types differ, so putting two arguments in
   * the wrong order fails to compile instead of silently swapping dependencies.
   */
  public LoginPresenter_Factory(Provider<LoginContract.View> viewProvider,
      Provider<LoginContract.Navigator> navigatorProvider, Provider<GTMLogin> gtmLoginProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserPicUrlRepository> userPicUrlRepositoryProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gtmLoginProvider = gtmLoginProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userPicUrlRepositoryProvider = userPicUrlRepositoryProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Java evaluates these get() calls left to right, and all of them finish before the
    // constructor runs, so an exception from any provider means no presenter is built.
    return newInstance(viewProvider.get(), navigatorProvider.get(), gtmLoginProvider.get(), connectionManagerProvider.get(), loginRepositoryProvider.get(), userPicUrlRepositoryProvider.get(), notValidatedPopupHelperProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Builds the factory without calling any provider; the dependencies are resolved later in get().
   */
  public static LoginPresenter_Factory create(Provider<LoginContract.View> viewProvider,
      Provider<LoginContract.Navigator> navigatorProvider, Provider<GTMLogin> gtmLoginProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserPicUrlRepository> userPicUrlRepositoryProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new LoginPresenter_Factory(viewProvider, navigatorProvider, gtmLoginProvider, connectionManagerProvider, loginRepositoryProvider, userPicUrlRepositoryProvider, notValidatedPopupHelperProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Bypasses the providers so a caller can pass ready instances directly; its order must match the
   * LoginPresenter constructor, and changing that constructor means updating this call and get()
   * together.
   */
  public static LoginPresenter newInstance(LoginContract.View view,
      LoginContract.Navigator navigator, GTMLogin gtmLogin, ConnectionManager connectionManager,
      LoginRepository loginRepository, UserPicUrlRepository userPicUrlRepository,
      NotValidatedPopupHelper notValidatedPopupHelper,
      RemoteConfigRepository remoteConfigRepository) {
    return new LoginPresenter(view, navigator, gtmLogin, connectionManager, loginRepository, userPicUrlRepository, notValidatedPopupHelper, remoteConfigRepository);
  }
}
