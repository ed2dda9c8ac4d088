/*
 * Dagger module that lets GarantiasInquilinosWebViewFragment be injected, with a fragment-scoped
 * subcomponent wired by GarantiasInquilinosWebViewFragmentModule.
 */
package com.dorvetix.front.screens.home.garantiasparainquilinos

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GarantiasInquilinosWebViewActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            GarantiasInquilinosWebViewFragmentModule::class,
        ]
    )
    abstract fun bindGarantiasInquilinosWebViewFragment(): GarantiasInquilinosWebViewFragment
}
