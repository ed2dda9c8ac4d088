/*
 * Dagger module for the filter-suggestions activity. It offers the activity wherever a Context is
 * requested, and it declares a fragment-scoped injector for FilterSuggestionsFragment.
 */
package com.dorvetix.front.screens.filtersuggestions;

import android.content.Context;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FilterSuggestionsActivityModule {

    @Binds
    abstract Context providesContext(FilterSuggestionsActivity activity);

    @FragmentScope
    @ContributesAndroidInjector(
            modules = {
                    FilterSuggestionsFragmentModule.class
            })
    abstract FilterSuggestionsFragment bindFilterSuggestionsFragment();

}
