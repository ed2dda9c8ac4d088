/*
 * Dagger module that generates an injector for CallesAutocompleteSearchFragment in FragmentScope,
 * taking its bindings from CallesAutocompleteSearchFragmentModule.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CallesAutocompleteSearchActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [CallesAutocompleteSearchFragmentModule::class])
    abstract fun bindCountriesSemanticSearchFragment(): CallesAutocompleteSearchFragment
}
