/*
 * Registers a Dagger Android injector for AdvancedFiltersFragment, built in FragmentScope from the
 * bindings of AdvancedFiltersFragmentModule.
 */
package com.dorvetix.front.screens.filtrosavanzados

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AdvancedFiltersActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AdvancedFiltersFragmentModule::class
        ]
    )
    abstract fun bindAdvancedFiltersFragment() : AdvancedFiltersFragment

}
