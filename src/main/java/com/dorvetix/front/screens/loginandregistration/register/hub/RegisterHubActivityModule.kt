/*
 * Dagger module that generates an injector for RegisterHubFragment in fragment scope, using
 * RegisterHubFragmentModule's bindings.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegisterHubActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [RegisterHubFragmentModule::class])
    abstract fun bindTemplateFragment(): RegisterHubFragment
}
