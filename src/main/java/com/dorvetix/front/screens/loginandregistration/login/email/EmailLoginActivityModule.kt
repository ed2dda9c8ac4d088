/*
 * Dagger module that generates an injector for EmailLoginFragment in FragmentScope, built with the
 * bindings of EmailLoginFragmentModule.
 */
package com.dorvetix.front.screens.loginandregistration.login.email

import com.dorvetix.di.scope.FragmentScope
import dagger.android.ContributesAndroidInjector

@dagger.Module
abstract class EmailLoginActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [EmailLoginFragmentModule::class]
    )
    abstract fun bindEmailLoginFragment(): EmailLoginFragment
}
