/*
 * Creates a CountriesWebviewPresenter wired to the screen's view and navigator, resolving both
 * providers on each get() and handing them to the constructor through newInstance. No instance is
 * kept, so repeated get() calls yield separate presenters unless a scoped provider wraps this
 * factory.
 */
package com.dorvetix.front.screens.home.countries.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesWebviewPresenter_Factory implements Factory<CountriesWebviewPresenter> {
  private final Provider<CountriesWebviewContract.View> viewProvider;

  private final Provider<CountriesWebviewContract.Navigator> navigatorProvider;

  public CountriesWebviewPresenter_Factory(Provider<CountriesWebviewContract.View> viewProvider,
      Provider<CountriesWebviewContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CountriesWebviewPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static CountriesWebviewPresenter_Factory create(
      Provider<CountriesWebviewContract.View> viewProvider,
      Provider<CountriesWebviewContract.Navigator> navigatorProvider) {
    return new CountriesWebviewPresenter_Factory(viewProvider, navigatorProvider);
  }

  /**
   * Argument order matches the presenter constructor: view first, then navigator.
   */
  public static CountriesWebviewPresenter newInstance(CountriesWebviewContract.View view,
      CountriesWebviewContract.Navigator navigator) {
    return new CountriesWebviewPresenter(view, navigator);
  }
}
