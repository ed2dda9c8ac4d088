/*
 * Has Dagger generate a fragment-scoped injector for PasswordRecoveryRequestFragment, built from
 * PasswordRecoveryRequestFragmentModule's bindings, so each injected fragment gets its own
 * presenter and navigator.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PasswordRecoveryRequestActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [
                PasswordRecoveryRequestFragmentModule::class
            ]
    )
    abstract fun bindPasswordRecoveryRequestFragment(): PasswordRecoveryRequestFragment
}
