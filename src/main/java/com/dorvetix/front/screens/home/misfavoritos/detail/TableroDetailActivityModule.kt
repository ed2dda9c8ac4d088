/*
 * Lets Dagger generate a FragmentScope subcomponent that injects TableroDetailFragment using the
 * bindings in TableroDetailFragmentModule.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TableroDetailActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [TableroDetailFragmentModule::class])
    abstract fun bindTableroDetailFragment(): TableroDetailFragment
}
