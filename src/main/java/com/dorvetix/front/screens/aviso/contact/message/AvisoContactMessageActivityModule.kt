/*
 * Dagger module that generates a fragment-scoped Android injector for AvisoContactMessageFragment,
 * installing AvisoContactMessageFragmentModule in that subcomponent.
 */
package com.dorvetix.front.screens.aviso.contact.message

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AvisoContactMessageActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [AvisoContactMessageFragmentModule::class])
    abstract fun bindAvisoContactMessageFragment() : AvisoContactMessageFragment
}
