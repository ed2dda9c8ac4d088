/*
 * Applies member injection to the adapter. The only injected member is the getCount method, so
 * injecting just calls getCount and returns its value.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import dagger.MembersInjector;

public final class CountriesAutocompleteAdapter_MembersInjector implements MembersInjector<CountriesAutocompleteAdapter> {
  public static MembersInjector<CountriesAutocompleteAdapter> create() {
    return new CountriesAutocompleteAdapter_MembersInjector();
  }

  @Override
  public void injectMembers(CountriesAutocompleteAdapter instance) {
    injectGetCount(instance);
  }

  /**
   * Takes Object and casts it, so any argument that is not the adapter throws ClassCastException.
   */
  public static int injectGetCount(Object instance) {
    return ((CountriesAutocompleteAdapter) instance).getCount();
  }
}
