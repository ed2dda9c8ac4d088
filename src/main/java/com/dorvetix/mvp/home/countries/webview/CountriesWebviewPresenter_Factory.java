/*
 * Dagger factory for CountriesWebviewPresenter that holds providers for the view, the navigator
 * and the auth manager. Each get() call pulls a fresh value from all three providers and passes
 * them to the constructor through newInstance, so no instance is cached here. create builds the
 * factory from the providers, and newInstance builds a presenter from values already resolved. The
 * argument order of view, navigator and auth manager must match the presenter constructor.
 */
package com.dorvetix.mvp.home.countries.webview;

import com.dorvetix.datamanager.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesWebviewPresenter_Factory
    implements Factory<CountriesWebviewPresenter> {
  private final Provider<CountriesWebviewContract.View> viewProvider;

  private final Provider<CountriesWebviewContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  public CountriesWebviewPresenter_Factory(
      Provider<CountriesWebviewContract.View> viewProvider,
      Provider<CountriesWebviewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CountriesWebviewPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), authManagerProvider.get());
  }

  public static CountriesWebviewPresenter_Factory create(
      Provider<CountriesWebviewContract.View> viewProvider,
      Provider<CountriesWebviewContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider) {
    return new CountriesWebviewPresenter_Factory(viewProvider, navigatorProvider, authManagerProvider);
  }

  public static CountriesWebviewPresenter newInstance(CountriesWebviewContract.View view,
      CountriesWebviewContract.Navigator navigation, AuthManager authManager) {
    return new CountriesWebviewPresenter(view, navigation, authManager);
  }
}
