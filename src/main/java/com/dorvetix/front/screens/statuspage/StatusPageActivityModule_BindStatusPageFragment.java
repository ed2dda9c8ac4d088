/*
 * Registers a subcomponent factory for StatusPageFragment in Dagger's class-keyed map of Android
 * injector factories. Injecting a StatusPageFragment then builds a fragment-scoped graph from
 * StatusPageFragmentModule.
 */
package com.dorvetix.front.screens.statuspage;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StatusPageActivityModule_BindStatusPageFragment.StatusPageFragmentSubcomponent.class)
public abstract class StatusPageActivityModule_BindStatusPageFragment {
    private StatusPageActivityModule_BindStatusPageFragment() {
    }

    /**
     * Without this map entry, a dispatching injector has no factory under StatusPageFragment.class
     * and cannot inject that fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(StatusPageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatusPageFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = StatusPageFragmentModule.class)
    public interface StatusPageFragmentSubcomponent extends AndroidInjector<StatusPageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatusPageFragment> {}
    }
}
