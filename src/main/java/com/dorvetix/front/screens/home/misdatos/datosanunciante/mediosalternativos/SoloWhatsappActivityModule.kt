/*
 * Makes Dagger generate a FragmentScope injector for SoloWhatsappFragment, built from the bindings
 * in SoloWhatsappFragmentModule.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SoloWhatsappActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SoloWhatsappFragmentModule::class,
        ],
    )
    abstract fun bindSoloWhatsappFragment(): SoloWhatsappFragment
}
