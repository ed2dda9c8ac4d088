/*
 * Builds CountriesAutocompleteAdapter instances for the injection graph. get takes a Context from
 * the provider, constructs the adapter through newInstance, and then runs the members-injector
 * step before returning it. create and newInstance are the static entry points used by generated
 * components.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesAutocompleteAdapter_Factory implements Factory<CountriesAutocompleteAdapter> {
  private final Provider<Context> contextProvider;

  public CountriesAutocompleteAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountriesAutocompleteAdapter get() {
    CountriesAutocompleteAdapter instance = newInstance(contextProvider.get());
    // Runs the injection step tied to the @Inject-annotated getCount method; the int it returns is
    // discarded.
    CountriesAutocompleteAdapter_MembersInjector.injectGetCount(instance);
    return instance;
  }

  public static CountriesAutocompleteAdapter_Factory create(Provider<Context> contextProvider) {
    return new CountriesAutocompleteAdapter_Factory(contextProvider);
  }

  public static CountriesAutocompleteAdapter newInstance(Context context) {
    return new CountriesAutocompleteAdapter(context);
  }
}
