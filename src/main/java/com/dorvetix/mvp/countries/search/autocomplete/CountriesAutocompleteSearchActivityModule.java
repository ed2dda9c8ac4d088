/*
 * Declares a Dagger-Android injector for CountriesAutocompleteSearchFragment, scoped to
 * FragmentScope and built from CountriesAutocompleteSearchFragmentModule, through which the
 * fragment receives its presenter.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class CountriesAutocompleteSearchActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = CountriesAutocompleteSearchFragmentModule.class)
    abstract CountriesAutocompleteSearchFragment bindCountriesSemanticSearchFragment();

}
