/*
 * Lets Dagger build a fragment-scoped injector for GarantiasWebViewFragment, whose bindings come
 * from GarantiasWebViewFragmentModule.
 */
package com.dorvetix.front.screens.home.garantias

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GarantiasWebViewActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            GarantiasWebViewFragmentModule::class
        ]
    )
    abstract fun bindGarantiasWebViewFragment(): GarantiasWebViewFragment
}
