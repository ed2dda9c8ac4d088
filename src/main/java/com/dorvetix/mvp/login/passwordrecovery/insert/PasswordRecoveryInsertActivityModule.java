/*
 * Dagger module that gives the recovery fragment its own fragment-scoped injector, whose bindings
 * come from PasswordRecoveryInsertFragmentModule.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PasswordRecoveryInsertActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = {PasswordRecoveryInsertFragmentModule.class})
    abstract PasswordRecoveryInsertFragment bindPasswordRecoveryInsertFragment ();

}
