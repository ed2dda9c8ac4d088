/*
 * Generates a fragment-scoped Dagger Android injector for SplashFragment, whose subcomponent
 * installs SplashFragmentModule's bindings.
 */
package com.dorvetix.front.screens.splash

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SplashActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SplashFragmentModule::class])
    abstract fun bindSplashFragment(): SplashFragment

}
