/*
 * Dagger module that generates a fragment-scoped Android injector for the billing-data fragment,
 * built from the bindings in the fragment module.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DatosDeFacturacionNormalActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [DatosDeFacturacionNormalFragmentModule::class])
    abstract fun bindDatosDeContactoFragment(): DatosDeFacturacionNormalFragment


}
