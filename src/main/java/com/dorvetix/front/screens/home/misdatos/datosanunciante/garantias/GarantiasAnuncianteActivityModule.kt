/*
 * Dagger module that generates a fragment-scoped injector for GarantiasAnuncianteFragment, taking
 * its bindings from GarantiasAnuncianteFragmentModule.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GarantiasAnuncianteActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [GarantiasAnuncianteFragmentModule::class])
    abstract fun bindGarantiasAnuncianteFragment(): GarantiasAnuncianteFragment
}
