/*
 * Asks dagger-android to create a fragment-scoped injector for SplashFragment that uses
 * SplashFragmentModule's bindings.
 */
package com.dorvetix.mvp.splash;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SplashActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = {SplashFragmentModule.class})
    abstract SplashFragment bindSplashFragment();

}
