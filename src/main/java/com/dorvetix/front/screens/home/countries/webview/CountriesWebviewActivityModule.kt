/*
 * Registers a Dagger Android injector for CountriesWebviewFragment, built from
 * CountriesWebviewFragmentModule's bindings under FragmentScope, so each fragment gets its own
 * scoped presenter and navigator.
 */
package com.dorvetix.front.screens.home.countries.webview

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CountriesWebviewActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            CountriesWebviewFragmentModule::class
        ]
    )
    abstract fun bindCountriesWebviewFragment(): CountriesWebviewFragment
}
