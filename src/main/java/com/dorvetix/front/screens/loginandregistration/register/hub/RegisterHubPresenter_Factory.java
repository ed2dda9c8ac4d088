/*
 * Builds RegisterHubPresenter instances for Dagger. Providers given to the constructor or create()
 * are kept unresolved. Each get() resolves all eight of them in order and passes the values
 * positionally to newInstance, which calls the presenter constructor. newInstance can also be
 * called directly with objects already in hand, skipping the providers entirely. Whether
 * dependencies such as the SharedPreferences or the repositories are shared between presenters is
 * decided by the providers' scopes, not here.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub;

import android.content.SharedPreferences;

import com.dorvetix.core.analyitics.GTMLogin;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.UserPicUrlRepository;
import com.dorvetix.core.repositoryroom.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterHubPresenter_Factory implements Factory<RegisterHubPresenter> {
  private final Provider<RegisterHubContract.View> viewProvider;

  private final Provider<RegisterHubContract.Navigator> navigatorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<GTMLogin> gtmLoginProvider;

  private final Provider<UserPicUrlRepository> userPicUrlRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency.
   */
  public RegisterHubPresenter_Factory(Provider<RegisterHubContract.View> viewProvider,
      Provider<RegisterHubContract.Navigator> navigatorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<GTMLogin> gtmLoginProvider,
      Provider<UserPicUrlRepository> userPicUrlRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.gtmLoginProvider = gtmLoginProvider;
    this.userPicUrlRepositoryProvider = userPicUrlRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RegisterHubPresenter get() {
    // Providers are read left to right in the same sequence as newInstance's parameters, and every
    // call constructs a fresh presenter with new, even when the providers return the same objects.
    return newInstance(viewProvider.get(), navigatorProvider.get(), loginRepositoryProvider.get(), connectionManagerProvider.get(), preferencesProvider.get(), gtmLoginProvider.get(), userPicUrlRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * A static alternative to the constructor with the same parameters, in the same order.
   */
  public static RegisterHubPresenter_Factory create(
      Provider<RegisterHubContract.View> viewProvider,
      Provider<RegisterHubContract.Navigator> navigatorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<GTMLogin> gtmLoginProvider,
      Provider<UserPicUrlRepository> userPicUrlRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RegisterHubPresenter_Factory(viewProvider, navigatorProvider, loginRepositoryProvider, connectionManagerProvider, preferencesProvider, gtmLoginProvider, userPicUrlRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Parameters go straight to the RegisterHubPresenter constructor in the same order. Adding or
   * reordering a dependency there means changing the provider fields, the constructor, create()
   * and the get() argument list here to match positionally.
   */
  public static RegisterHubPresenter newInstance(RegisterHubContract.View view,
      RegisterHubContract.Navigator navigator, LoginRepository loginRepository,
      ConnectionManager connectionManager, SharedPreferences preferences, GTMLogin gtmLogin,
      UserPicUrlRepository userPicUrlRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new RegisterHubPresenter(view, navigator, loginRepository, connectionManager, preferences, gtmLogin, userPicUrlRepository, remoteConfigRepository);
  }
}
