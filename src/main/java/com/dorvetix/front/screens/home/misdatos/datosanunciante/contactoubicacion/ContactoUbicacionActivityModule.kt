/*
 * Tells Dagger to generate a fragment-scoped injector for ContactoUbicacionFragment that uses the
 * bindings in ContactoUbicacionFragmentModule.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContactoUbicacionActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [ContactoUbicacionFragmentModule::class])
    abstract fun contributeContactoUbicacionFragment(): ContactoUbicacionFragment
}
