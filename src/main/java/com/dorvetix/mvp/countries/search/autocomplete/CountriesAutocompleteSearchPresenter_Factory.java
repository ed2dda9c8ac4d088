/*
 * Supplies CountriesAutocompleteSearchPresenter by fetching a view and a navigator from their
 * providers and passing both to the constructor. Every get call builds a new presenter. Sharing
 * one presenter per fragment therefore depends on the FragmentScope binding in the fragment
 * module. create and newInstance let generated components build it either from providers or from
 * ready values.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesAutocompleteSearchPresenter_Factory implements Factory<CountriesAutocompleteSearchPresenter> {
  private final Provider<CountriesAutocompleteSearchContract.View> viewProvider;

  private final Provider<CountriesAutocompleteSearchContract.Navigator> navigatorProvider;

  public CountriesAutocompleteSearchPresenter_Factory(
      Provider<CountriesAutocompleteSearchContract.View> viewProvider,
      Provider<CountriesAutocompleteSearchContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CountriesAutocompleteSearchPresenter get() {
    // The view is requested before the navigator, matching the constructor's parameter order.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static CountriesAutocompleteSearchPresenter_Factory create(
      Provider<CountriesAutocompleteSearchContract.View> viewProvider,
      Provider<CountriesAutocompleteSearchContract.Navigator> navigatorProvider) {
    return new CountriesAutocompleteSearchPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static CountriesAutocompleteSearchPresenter newInstance(
      CountriesAutocompleteSearchContract.View view,
      CountriesAutocompleteSearchContract.Navigator navigator) {
    return new CountriesAutocompleteSearchPresenter(view, navigator);
  }
}
