/*
 * Declares a fragment-scoped Dagger Android injector for DeepLinkSplashFragment that uses the
 * bindings in DeepLinkSplashFragmentModule.
 */
package com.dorvetix.mvp.deeplink.splash;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DeepLinkSplashActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(
            modules = DeepLinkSplashFragmentModule.class
    )
    abstract DeepLinkSplashFragment bindDeepLinkSplashFragment();
}
