/*
 * Dagger module that creates a fragment-scoped injector for DatosFacturacionFragment, taking that
 * fragment's bindings from DatosFacturacionFragmentModule.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DatosFacturacionActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [DatosFacturacionFragmentModule::class])
    abstract fun bindDatosFacturacionFragment(): DatosFacturacionFragment
}
