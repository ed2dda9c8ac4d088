/*
 * Dagger module that has Dagger generate a fragment-scoped subcomponent, which injects
 * ContactoGeneralFragment using the bindings of ContactoGeneralFragmentModule.
 */
package com.dorvetix.front.screens.home.contactenos

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContactoGeneralActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [ContactoGeneralFragmentModule::class])
    abstract fun bindContactoGeneralFragment(): ContactoGeneralFragment
}
