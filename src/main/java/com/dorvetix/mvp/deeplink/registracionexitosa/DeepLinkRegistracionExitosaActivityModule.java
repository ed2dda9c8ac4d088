/*
 * Dagger module that contributes an injector for DeepLinkRegistracionExitosaFragment, so each
 * fragment gets its own fragment-scoped subcomponent built from
 * DeepLinkRegistracionExitosaFragmentModule.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@SuppressWarnings("unused")
@Module
public abstract class DeepLinkRegistracionExitosaActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = DeepLinkRegistracionExitosaFragmentModule.class)
    abstract DeepLinkRegistracionExitosaFragment bindDeepLinkRegistracionExitosaFragment();
}
