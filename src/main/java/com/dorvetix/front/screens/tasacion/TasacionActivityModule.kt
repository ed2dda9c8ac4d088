/*
 * Lets Dagger generate an injector for TasacionFragment in fragment scope, with the fragment's
 * dependencies supplied by TasacionFragmentModule.
 */
package com.dorvetix.front.screens.tasacion

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TasacionActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [(TasacionFragmentModule::class)])
    abstract fun bindTasacionFragment(): TasacionFragment
}
