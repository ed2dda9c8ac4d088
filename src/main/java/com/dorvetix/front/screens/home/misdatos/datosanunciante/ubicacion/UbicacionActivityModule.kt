/*
 * Registers a per-fragment Dagger Android injector for UbicacionFragment, built from the bindings
 * in UbicacionFragmentModule.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UbicacionActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = arrayOf(UbicacionFragmentModule::class))
    abstract fun bindUbicacionFragment(): UbicacionFragment
}
