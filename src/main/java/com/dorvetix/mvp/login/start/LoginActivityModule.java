/*
 * Wires the login activity into injection. It exposes LoginActivity as its FragmentActivity and
 * contributes a fragment-scoped injector for LoginFragment that uses LoginFragmentModule.
 */
package com.dorvetix.mvp.login.start;

import androidx.fragment.app.FragmentActivity;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LoginActivityModule {
    @Binds
    abstract FragmentActivity bindsFragmentActivity(LoginActivity activity);

    @ContributesAndroidInjector(modules = LoginFragmentModule.class)
    @FragmentScope
    abstract LoginFragment bindLoginFragment();
}
