/*
 * Builds HomePresenter objects from ten providers: the view, the navigator, and the connection,
 * auth, analytics, deep-link, invitation and shared-preference dependencies. The providers are
 * stored at construction and are not called until get. get resolves each one and passes the
 * results to newInstance, which calls the HomePresenter constructor. create and the public
 * constructor do the same thing, and newInstance can be used directly when the dependencies are
 * already in hand.
 */
package com.dorvetix.front.screens.home;

import android.content.SharedPreferences;

import com.dorvetix.core.analyitics.GTMHome;
import com.dorvetix.core.analyitics.GTMHomeNavigation;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.tools.deeplink.DeepLinkHelper;
import com.dorvetix.core.tools.referrer.TableroInvitationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Each field keeps a provider, not a value, so nothing is resolved or built until get is called.
   */
  private final Provider<HomeContract.View> viewProvider;

  private final Provider<HomeContract.Navigator> navigatorProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMHomeNavigation> gtmHomeNavigationProvider;

  private final Provider<GTMHome> gtmHomeProvider;

  private final Provider<DeepLinkHelper> deepLinkHelperProvider;

  private final Provider<TableroInvitationManager> tableroInvitationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Parameter order here, in create and in newInstance must match the HomePresenter constructor.
   * All ten types differ, so a swap shows up as a type error rather than a silent mix-up.
   */
  public HomePresenter_Factory(Provider<HomeContract.View> viewProvider,
      Provider<HomeContract.Navigator> navigatorProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<GTMManager> gtmManagerProvider,
      Provider<GTMHomeNavigation> gtmHomeNavigationProvider, Provider<GTMHome> gtmHomeProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider,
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
    this.tableroInvitationManagerProvider = tableroInvitationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HomePresenter get() {
    // Providers are called left to right in constructor order; if one throws, the later ones are
    // not called and no presenter is made. Every call builds a new HomePresenter from whatever
    // each provider returns at that moment.
    return newInstance(viewProvider.get(), navigatorProvider.get(), connectionManagerProvider.get(), authManagerProvider.get(), gtmManagerProvider.get(), gtmHomeNavigationProvider.get(), gtmHomeProvider.get(), deepLinkHelperProvider.get(), tableroInvitationManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static HomePresenter_Factory create(Provider<HomeContract.View> viewProvider,
      Provider<HomeContract.Navigator> navigatorProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<GTMManager> gtmManagerProvider,
      Provider<GTMHomeNavigation> gtmHomeNavigationProvider, Provider<GTMHome> gtmHomeProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider,
      Provider<TableroInvitationManager> tableroInvitationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only wraps the providers; calling create resolves nothing.
    return new HomePresenter_Factory(viewProvider, navigatorProvider, connectionManagerProvider, authManagerProvider, gtmManagerProvider, gtmHomeNavigationProvider, gtmHomeProvider, deepLinkHelperProvider, tableroInvitationManagerProvider, sharedPreferencesProvider);
  }

  public static HomePresenter newInstance(HomeContract.View view,
      HomeContract.Navigator navigator, ConnectionManager connectionManager,
      AuthManager authManager, GTMManager gtmManager, GTMHomeNavigation gtmHomeNavigation,
      GTMHome gtmHome, DeepLinkHelper deepLinkHelper,
      TableroInvitationManager tableroInvitationManager, SharedPreferences sharedPreferences) {
    // Passes the arguments straight through by position without checks, so any null reaching here
    // goes to the constructor as it is.
    return new HomePresenter(view, navigator, connectionManager, authManager, gtmManager, gtmHomeNavigation, gtmHome, deepLinkHelper, tableroInvitationManager, sharedPreferences);
  }
}
