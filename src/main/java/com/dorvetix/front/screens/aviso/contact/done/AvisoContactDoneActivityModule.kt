/*
 * Dagger module that lets AvisoContactDoneFragment be injected, giving each fragment a
 * FragmentScope subcomponent built from AvisoContactDoneFragmentModule.
 */
package com.dorvetix.front.screens.aviso.contact.done

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AvisoContactDoneActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AvisoContactDoneFragmentModule::class
        ]
    )
    abstract fun bindAvisoContactDoneFragment(): AvisoContactDoneFragment
}
