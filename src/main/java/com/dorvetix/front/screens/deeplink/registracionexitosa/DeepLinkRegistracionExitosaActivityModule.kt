/*
 * Dagger module that generates an Android injector for the registration-result fragment, scoped to
 * the fragment and built with the fragment module's bindings.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DeepLinkRegistracionExitosaActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [DeepLinkRegistracionExitosaFragmentModule::class])
    abstract fun bindDeepLinkRegistracionExitosaFragment(): DeepLinkRegistracionExitosaFragment
}
