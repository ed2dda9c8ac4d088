/*
 * Lets Dagger build a fragment-scoped injector for PasswordRecoveryInsertFragment, installing
 * PasswordRecoveryInsertFragmentModule to supply its view, presenter and navigator bindings.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PasswordRecoveryInsertActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [PasswordRecoveryInsertFragmentModule::class])
    abstract fun bindPasswordRecoveryInsertFragment(): PasswordRecoveryInsertFragment
}
