/*
 * Dagger module that generates a fragment-scoped injector for DatosInteresadoFragment, built with
 * the bindings in DatosInteresadoFragmentModule.
 */
package com.dorvetix.front.screens.datosinteresado

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DatosInteresadoActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [DatosInteresadoFragmentModule::class])
    abstract fun bindDatosInteresadoFragment(): DatosInteresadoFragment
}
