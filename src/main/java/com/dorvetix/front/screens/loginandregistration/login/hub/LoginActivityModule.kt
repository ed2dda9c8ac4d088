/*
 * Dagger module for the login activity: it generates a fragment-scoped injector for LoginFragment
 * using LoginFragmentModule's bindings, and supplies LoginActivity wherever a FragmentActivity is
 * requested.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub

import androidx.fragment.app.FragmentActivity

import com.dorvetix.di.scope.FragmentScope

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [LoginFragmentModule::class])
    abstract fun bindLoginFragment(): LoginFragment

    @Binds
    abstract fun bindsFragmentActivity(loginActivity: LoginActivity): FragmentActivity
}
