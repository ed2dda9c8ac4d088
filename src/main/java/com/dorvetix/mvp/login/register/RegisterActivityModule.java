/*
 * Gives RegisterFragment its own FragmentScope subcomponent built from RegisterFragmentModule, so
 * scoped bindings exist once per injected fragment.
 */
package com.dorvetix.mvp.login.register;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RegisterActivityModule {
        @ContributesAndroidInjector(modules = RegisterFragmentModule.class)
    @FragmentScope
    abstract RegisterFragment bindRegisterFragment();
}
