/*
 * Builds CountriesHomePresenter instances by resolving the view and the navigator from their
 * providers on every get call. The static create method wraps the providers. newInstance builds a
 * presenter from dependencies that are already resolved, and get delegates to it, so both paths
 * use the same constructor call.
 */
package com.dorvetix.mvp.home.countries.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesHomePresenter_Factory implements Factory<CountriesHomePresenter> {
  private final Provider<CountriesHomeContract.View> viewProvider;

  private final Provider<CountriesHomeContract.Navigator> navigatorProvider;

  public CountriesHomePresenter_Factory(
      Provider<CountriesHomeContract.View> viewProvider,
      Provider<CountriesHomeContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CountriesHomePresenter get() {
    // The view is resolved before the navigator, and both are fetched fresh from their providers
    // on each call.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static CountriesHomePresenter_Factory create(
      Provider<CountriesHomeContract.View> viewProvider,
      Provider<CountriesHomeContract.Navigator> navigatorProvider) {
    return new CountriesHomePresenter_Factory(viewProvider, navigatorProvider);
  }

  public static CountriesHomePresenter newInstance(
      CountriesHomeContract.View view, CountriesHomeContract.Navigator navigator) {
    return new CountriesHomePresenter(view, navigator);
  }
}
