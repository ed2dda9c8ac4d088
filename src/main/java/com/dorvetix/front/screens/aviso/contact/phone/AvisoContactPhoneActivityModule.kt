/*
 * Dagger module that generates a fragment-scoped injector for AvisoContactPhoneFragment, whose
 * bindings come from AvisoContactPhoneFragmentModule.
 */
package com.dorvetix.front.screens.aviso.contact.phone

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AvisoContactPhoneActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AvisoContactPhoneFragmentModule::class,
        ]
    )
    abstract fun bindAvisoContactPhoneFragment(): AvisoContactPhoneFragment
}
