/*
 * Declares the Dagger Android wiring that lets an AnnouncerDataFragment be injected: a
 * fragment-scoped subcomponent built with AnnouncerDataFragmentModule, and a map binding keyed by
 * the fragment class that points at that subcomponent's factory.
 */
package com.dorvetix.front.screens.datosdelanunciante;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AnnouncerDataActivityModule_BindAnnouncerDataFragment.AnnouncerDataFragmentSubcomponent.class)
public abstract class AnnouncerDataActivityModule_BindAnnouncerDataFragment {
    /**
     * The private constructor keeps this abstract module from being instantiated; Dagger only
     * reads its annotations.
     */
    private AnnouncerDataActivityModule_BindAnnouncerDataFragment() {
    }

    /**
     * When a DispatchingAndroidInjector looks up AnnouncerDataFragment.class in its map, it finds
     * this factory and uses it to create the subcomponent that injects the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(AnnouncerDataFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AnnouncerDataFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent that injects {@link AnnouncerDataFragment}.
     */
    @FragmentScope
    @Subcomponent(modules = {AnnouncerDataFragmentModule.class})
    public interface AnnouncerDataFragmentSubcomponent extends AndroidInjector<AnnouncerDataFragment> {
        /**
         * The factory that creates instances of this subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnnouncerDataFragment> {
        }
    }
}
