/*
 * Makes Dagger generate a fragment-scoped injector for EditarAnuncianteFragment, whose graph comes
 * from EditarAnuncianteFragmentModule.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EditarAnuncianteActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [EditarAnuncianteFragmentModule::class])
    abstract fun bindEditarAnuncianteFragment(): EditarAnuncianteFragment
}
