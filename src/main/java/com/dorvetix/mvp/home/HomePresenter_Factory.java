/*
 * Builds HomePresenter instances by holding one Provider per constructor dependency and resolving
 * them only when get() is called. create() and the public constructor just store the providers, so
 * building the factory resolves nothing. get() reads each provider in constructor order and hands
 * the values to newInstance(), which is the single place that calls the HomePresenter constructor.
 * The dynamic link router is the one exception: it is passed as a Lazy, so it is obtained only
 * when the presenter first asks for it.
 */
package com.dorvetix.mvp.home;

import android.content.SharedPreferences;

import com.dorvetix.analyitics.GTMHome;
import com.dorvetix.analyitics.GTMHomeNavigation;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.tools.deeplink.DeepLinkHelper;
import com.dorvetix.tools.dynamicLinks.DynamicLinkRouter;
import com.dorvetix.tools.referrer.TableroInvitationManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  // Providers are kept rather than instances, so every get() asks them again; whether that yields
  // a shared or a fresh dependency depends on how each provider was bound, not on this class.
  private final Provider<HomeContract.View> viewProvider;

  private final Provider<HomeContract.Navigator> navigatorProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMHomeNavigation> gtmHomeNavigationProvider;

  private final Provider<GTMHome> gtmHomeProvider;

  private final Provider<DeepLinkHelper> deepLinkHelperProvider;

  private final Provider<DynamicLinkRouter> dynamicLinkRouterProvider;

  private final Provider<TableroInvitationManager> tableroInvitationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Stores the eleven providers without calling any of them, so creating the factory has no effect
  // on the dependency graph.
  public HomePresenter_Factory(Provider<HomeContract.View> viewProvider,
      Provider<HomeContract.Navigator> navigatorProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<GTMManager> gtmManagerProvider,
      Provider<GTMHomeNavigation> gtmHomeNavigationProvider, Provider<GTMHome> gtmHomeProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider,
      Provider<DynamicLinkRouter> dynamicLinkRouterProvider,
      Provider<TableroInvitationManager> tableroInvitationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.gtmHomeNavigationProvider = gtmHomeNavigationProvider;
    this.gtmHomeProvider = gtmHomeProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.dynamicLinkRouterProvider = dynamicLinkRouterProvider;
    this.tableroInvitationManagerProvider = tableroInvitationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call returns a new HomePresenter. All providers except dynamicLinkRouterProvider are
    // invoked immediately, in argument order. DoubleCheck.lazy wraps that one, so the router is
    // fetched on the first Lazy.get() and the same value is returned on later calls through that
    // Lazy.
    return newInstance(viewProvider.get(), navigatorProvider.get(), connectionManagerProvider.get(), authManagerProvider.get(), gtmManagerProvider.get(), gtmHomeNavigationProvider.get(), gtmHomeProvider.get(), deepLinkHelperProvider.get(), DoubleCheck.lazy(dynamicLinkRouterProvider), tableroInvitationManagerProvider.get(), sharedPreferencesProvider.get());
  }

  // Static entry point equivalent to the constructor; it also only stores the providers.
  public static HomePresenter_Factory create(Provider<HomeContract.View> viewProvider,
      Provider<HomeContract.Navigator> navigatorProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<GTMManager> gtmManagerProvider,
      Provider<GTMHomeNavigation> gtmHomeNavigationProvider, Provider<GTMHome> gtmHomeProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider,
      Provider<DynamicLinkRouter> dynamicLinkRouterProvider,
      Provider<TableroInvitationManager> tableroInvitationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HomePresenter_Factory(viewProvider, navigatorProvider, connectionManagerProvider, authManagerProvider, gtmManagerProvider, gtmHomeNavigationProvider, gtmHomeProvider, deepLinkHelperProvider, dynamicLinkRouterProvider, tableroInvitationManagerProvider, sharedPreferencesProvider);
  }

  // Creates the presenter from already-resolved values, so it can be called without any providers;
  // the router must still be supplied as a Lazy.
  public static HomePresenter newInstance(HomeContract.View view,
      HomeContract.Navigator navigator, ConnectionManager connectionManager,
      AuthManager authManager, GTMManager gtmManager, GTMHomeNavigation gtmHomeNavigation,
      GTMHome gtmHome, DeepLinkHelper deepLinkHelper,
      Lazy<DynamicLinkRouter> dynamicLinkRouter, TableroInvitationManager tableroInvitationManager,
      SharedPreferences sharedPreferences) {
    return new HomePresenter(view, navigator, connectionManager, authManager, gtmManager, gtmHomeNavigation, gtmHome, deepLinkHelper, dynamicLinkRouter, tableroInvitationManager, sharedPreferences);
  }
}
