/*
 * Builds a NoConnectionPresenter from its view, its navigator and a ConnectionManager, each taken
 * from a provider. create only stores the providers, get() resolves all three on each call, and
 * newInstance passes them to the constructor in that order.
 */
package com.dorvetix.front.screens.home.noconnection;

import com.dorvetix.core.network.ConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoConnectionPresenter_Factory implements Factory<NoConnectionPresenter> {
  private final Provider<NoConnectionContract.View> viewProvider;

  private final Provider<NoConnectionContract.Navigator> navigatorProvider;

  /**
   * Provides the ConnectionManager that is handed to the presenter as its third argument.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  public NoConnectionPresenter_Factory(Provider<NoConnectionContract.View> viewProvider,
      Provider<NoConnectionContract.Navigator> navigatorProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public NoConnectionPresenter get() {
    // Each call builds a new presenter; any sharing of the view, navigator or ConnectionManager
    // comes from how their providers are bound.
    return newInstance(viewProvider.get(), navigatorProvider.get(), connectionManagerProvider.get());
  }

  public static NoConnectionPresenter_Factory create(
      Provider<NoConnectionContract.View> viewProvider,
      Provider<NoConnectionContract.Navigator> navigatorProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new NoConnectionPresenter_Factory(viewProvider, navigatorProvider, connectionManagerProvider);
  }

  public static NoConnectionPresenter newInstance(NoConnectionContract.View view,
      NoConnectionContract.Navigator navigator, ConnectionManager connectionManager) {
    return new NoConnectionPresenter(view, navigator, connectionManager);
  }
}
