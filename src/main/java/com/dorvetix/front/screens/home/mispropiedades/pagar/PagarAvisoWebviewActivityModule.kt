/*
 * Dagger module that lets Dagger build an injector for PagarAvisoWebviewFragment inside fragment
 * scope, using PagarAvisoWebviewFragmentModule.
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PagarAvisoWebviewActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [PagarAvisoWebviewFragmentModule::class])
    abstract fun bindEditarAvisoWebviewFragment(): PagarAvisoWebviewFragment

}
