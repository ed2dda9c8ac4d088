/*
 * Has Dagger generate a fragment-scoped subcomponent that injects EmailRegisterFragment using
 * EmailRegisterFragmentModule's bindings.
 */
package com.dorvetix.front.screens.loginandregistration.register.email

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EmailRegisterActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [EmailRegisterFragmentModule::class])
    abstract fun bindRegisterFragment(): EmailRegisterFragment
}
