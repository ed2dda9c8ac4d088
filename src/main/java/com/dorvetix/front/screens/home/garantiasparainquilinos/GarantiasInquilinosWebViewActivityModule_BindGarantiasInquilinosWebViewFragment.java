package com.dorvetix.front.screens.home.garantiasparainquilinos;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its sub-component
 */
@dagger.Module(subcomponents = GarantiasInquilinosWebViewActivityModule_BindGarantiasInquilinosWebViewFragment.GarantiasInquilinosWebViewFragmentSubcomponent.class)
public abstract class GarantiasInquilinosWebViewActivityModule_BindGarantiasInquilinosWebViewFragment {

    /**
     * Private constructor so the module is never instantiated; it only declares bindings for
     * Dagger to read.
     */
    private GarantiasInquilinosWebViewActivityModule_BindGarantiasInquilinosWebViewFragment() {}


    /**
     * Puts the subcomponent factory into the injector map under the fragment's class, which is how
     * the dispatching injector finds it when the fragment asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(GarantiasInquilinosWebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GarantiasInquilinosWebViewFragmentSubcomponent.Factory builder);

    /**
     * Each injection builds a FragmentScope graph from GarantiasInquilinosWebViewFragmentModule,
     * so scoped objects are shared within one fragment only.
     */
    @Subcomponent(modules = GarantiasInquilinosWebViewFragmentModule.class)
    @FragmentScope
    public interface GarantiasInquilinosWebViewFragmentSubcomponent extends AndroidInjector<GarantiasInquilinosWebViewFragment> {

        // The @Subcomponent.Factory provides easy way to create subcomponent for Dagger.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GarantiasInquilinosWebViewFragment> {

        }
    }
}
