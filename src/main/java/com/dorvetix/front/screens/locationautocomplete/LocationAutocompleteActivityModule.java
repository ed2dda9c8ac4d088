/*
 * Dagger module for the location autocomplete activity that exposes the activity as its Context
 * and declares a fragment-scoped injector for LocationAutocompleteFragment.
 */
package com.dorvetix.front.screens.locationautocomplete;

import android.content.Context;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LocationAutocompleteActivityModule {
    /**
     * Any Context request in this graph is met by the injected activity instance.
     */
    @Binds
    abstract Context providesContext(LocationAutocompleteActivity activity);

    @FragmentScope
    @ContributesAndroidInjector(modules = LocationAutocompleteFragmentModule.class)
    abstract LocationAutocompleteFragment bindLocationAutocompleteFragment();

}
