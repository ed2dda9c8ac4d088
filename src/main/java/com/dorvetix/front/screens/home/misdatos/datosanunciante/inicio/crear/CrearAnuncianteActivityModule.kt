/*
 * Has Dagger generate a fragment-scoped injector for CrearAnuncianteFragment, built from the
 * bindings in CrearAnuncianteFragmentModule.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CrearAnuncianteActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [CrearAnuncianteFragmentModule::class])
    abstract fun bindCrearAnuncianteFragment()  : CrearAnuncianteFragment
}
