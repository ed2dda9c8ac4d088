/*
 * Registers a fragment-scoped Dagger injector for DatosDeContactoFragment and installs the
 * bindings from DatosDeContactoFragmentModule for that fragment.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DatosDeContactoActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            DatosDeContactoFragmentModule::class
        ]
    )
    abstract fun bindDatosDeContactoFragment(): DatosDeContactoFragment
}
