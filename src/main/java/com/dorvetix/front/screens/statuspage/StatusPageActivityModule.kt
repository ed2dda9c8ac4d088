/*
 * Dagger module that generates a fragment-scoped Android injector for StatusPageFragment,
 * configured by StatusPageFragmentModule.
 */
package com.dorvetix.front.screens.statuspage

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StatusPageActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [StatusPageFragmentModule::class])
    abstract fun bindStatusPageFragment(): StatusPageFragment

}
