/*
 * Dagger module that has Android injection generate a fragment-scoped subcomponent for
 * EditarAvisoWebviewFragment, using the bindings in EditarAvisoWebviewFragmentModule.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EditarAvisoWebviewActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [EditarAvisoWebviewFragmentModule::class])
    abstract fun bindEditarAvisoWebviewFragment() : EditarAvisoWebviewFragment


}
