/*
 * Creates CallesAutocompleteSearchNavigator objects for Dagger from a provider of the base view
 * fragment. In the fragment module that binding resolves to CallesAutocompleteSearchFragment
 * itself. get() resolves the fragment on each call and builds a new navigator. Reuse comes only
 * from the navigator's FragmentScope binding, not from this factory. newInstance builds a
 * navigator directly from a fragment that is already resolved.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallesAutocompleteSearchNavigator_Factory implements Factory<CallesAutocompleteSearchNavigator> {
  private final Provider<BaseViewFragment<CallesAutocompleteSearchActivityView>> baseViewFragmentProvider;

  public CallesAutocompleteSearchNavigator_Factory(
      Provider<BaseViewFragment<CallesAutocompleteSearchActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public CallesAutocompleteSearchNavigator get() {
    // A new navigator is created on each call; caching is left to the scoped binding that wraps
    // this factory.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static CallesAutocompleteSearchNavigator_Factory create(
      Provider<BaseViewFragment<CallesAutocompleteSearchActivityView>> baseViewFragmentProvider) {
    return new CallesAutocompleteSearchNavigator_Factory(baseViewFragmentProvider);
  }

  public static CallesAutocompleteSearchNavigator newInstance(
      BaseViewFragment<CallesAutocompleteSearchActivityView> baseViewFragment) {
    return new CallesAutocompleteSearchNavigator(baseViewFragment);
  }
}
