/*
 * Supplies CountriesAutocompleteSearchNavigator to the graph by passing the fragment taken from
 * its provider to the constructor. Each get call asks the provider again and builds a new
 * navigator. Any reuse comes from scoping applied outside this factory. create wraps a provider,
 * while newInstance builds directly from a ready fragment.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesAutocompleteSearchNavigator_Factory implements Factory<CountriesAutocompleteSearchNavigator> {
  private final Provider<BaseViewFragment<CountriesAutocompleteSearchActivityView>> baseViewFragmentProvider;

  public CountriesAutocompleteSearchNavigator_Factory(
      Provider<BaseViewFragment<CountriesAutocompleteSearchActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public CountriesAutocompleteSearchNavigator get() {
    // No members-injection step follows, because the navigator has no injected fields or methods.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static CountriesAutocompleteSearchNavigator_Factory create(
      Provider<BaseViewFragment<CountriesAutocompleteSearchActivityView>> baseViewFragmentProvider) {
    return new CountriesAutocompleteSearchNavigator_Factory(baseViewFragmentProvider);
  }

  public static CountriesAutocompleteSearchNavigator newInstance(
      BaseViewFragment<CountriesAutocompleteSearchActivityView> baseViewFragment) {
    return new CountriesAutocompleteSearchNavigator(baseViewFragment);
  }
}
