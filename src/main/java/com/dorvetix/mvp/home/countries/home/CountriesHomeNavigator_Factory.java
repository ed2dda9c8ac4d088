/*
 * Creates CountriesHomeNavigator instances for the dependency graph, getting the host fragment
 * from a provider. create wraps a provider in a factory, while newInstance builds a navigator
 * directly from a fragment that is already resolved.
 */
package com.dorvetix.mvp.home.countries.home;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesHomeNavigator_Factory implements Factory<CountriesHomeNavigator> {
  private final Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider;

  public CountriesHomeNavigator_Factory(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public CountriesHomeNavigator get() {
    // Each call resolves the fragment again and builds a new navigator.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static CountriesHomeNavigator_Factory create(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider) {
    return new CountriesHomeNavigator_Factory(baseViewFragmentProvider);
  }

  public static CountriesHomeNavigator newInstance(BaseViewFragment<HomeViewActivity> baseViewFragment) {
    return new CountriesHomeNavigator(baseViewFragment);
  }
}
