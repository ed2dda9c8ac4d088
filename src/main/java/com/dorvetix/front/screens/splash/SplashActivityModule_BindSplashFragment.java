/*
 * Registers a subcomponent factory for SplashFragment in Dagger's class-keyed map of Android
 * injector factories. Injecting a SplashFragment then builds a fragment-scoped graph from
 * SplashFragmentModule.
 */
package com.dorvetix.front.screens.splash;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SplashActivityModule_BindSplashFragment.SplashFragmentSubcomponent.class)
public abstract class SplashActivityModule_BindSplashFragment {
    private SplashActivityModule_BindSplashFragment() {
    }

    /**
     * Without this map entry, a dispatching injector has no factory under SplashFragment.class and
     * cannot inject that fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = SplashFragmentModule.class)
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashFragment> {}
    }
}
