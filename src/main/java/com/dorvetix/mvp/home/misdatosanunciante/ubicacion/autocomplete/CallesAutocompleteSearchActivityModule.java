/*
 * Asks dagger-android for a fragment-scoped injector that injects CallesAutocompleteSearchFragment
 * using the bindings in CallesAutocompleteSearchFragmentModule.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CallesAutocompleteSearchActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
            modules = {
                    CallesAutocompleteSearchFragmentModule.class
            }
    )
    abstract CallesAutocompleteSearchFragment bindCountriesSemanticSearchFragment();
}
