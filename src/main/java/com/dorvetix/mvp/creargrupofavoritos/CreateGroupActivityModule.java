/*
 * Registers CreateGroupFragment for Android injection, using CreateGroupFragmentModule's bindings
 * in a fragment-scoped subcomponent.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CreateGroupActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = CreateGroupFragmentModule.class)
    abstract CreateGroupFragment bindCreateGroupFragment();
}
