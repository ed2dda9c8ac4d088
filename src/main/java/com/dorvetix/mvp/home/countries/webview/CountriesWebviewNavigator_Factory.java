/*
 * Dagger factory that builds CountriesWebviewNavigator from a provider of the hosting fragment.
 * Each get() call asks the provider for a fragment and wraps it in a new navigator, and the static
 * newInstance does the same for a fragment already at hand.
 */
package com.dorvetix.mvp.home.countries.webview;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesWebviewNavigator_Factory implements Factory<CountriesWebviewNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public CountriesWebviewNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public CountriesWebviewNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static CountriesWebviewNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new CountriesWebviewNavigator_Factory(baseViewFragmentProvider);
  }

  public static CountriesWebviewNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new CountriesWebviewNavigator(baseViewFragment);
  }
}
