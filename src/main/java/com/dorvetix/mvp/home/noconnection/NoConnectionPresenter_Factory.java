/*
 * Builds NoConnectionPresenter instances from providers of the view, the navigator and the
 * connection manager. get resolves all three on every call and hands them to newInstance. create
 * only stores the providers.
 */
package com.dorvetix.mvp.home.noconnection;

import com.dorvetix.network.ConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoConnectionPresenter_Factory implements Factory<NoConnectionPresenter> {
  private final Provider<NoConnectionContract.View> viewProvider;

  private final Provider<NoConnectionContract.Navigator> navigatorProvider;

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
    // Providers are resolved in the constructor's argument order: view, navigator, connection
    // manager.
    return newInstance(
        viewProvider.get(), navigatorProvider.get(), connectionManagerProvider.get());
  }

  public static NoConnectionPresenter_Factory create(
      Provider<NoConnectionContract.View> viewProvider,
      Provider<NoConnectionContract.Navigator> navigatorProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new NoConnectionPresenter_Factory(
        viewProvider, navigatorProvider, connectionManagerProvider);
  }

  /**
   * Builds the presenter directly, without providers, for callers that already hold its three
   * dependencies.
   */
  public static NoConnectionPresenter newInstance(
      NoConnectionContract.View view, NoConnectionContract.Navigator navigator,
      ConnectionManager connectionManager) {
    return new NoConnectionPresenter(view, navigator, connectionManager);
  }
}
