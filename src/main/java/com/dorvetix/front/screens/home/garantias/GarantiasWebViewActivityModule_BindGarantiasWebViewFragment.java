/*
 * Sets up injection for GarantiasWebViewFragment. It declares a fragment-scoped subcomponent whose
 * bindings come from GarantiasWebViewFragmentModule. It binds that subcomponent's factory into the
 * map of AndroidInjector factories, keyed by the fragment class, so a dispatching injector can
 * find the factory from a fragment's class.
 */
package com.dorvetix.front.screens.home.garantias;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = GarantiasWebViewActivityModule_BindGarantiasWebViewFragment.GarantiasWebViewFragmentSubcomponent.class
)
public abstract class GarantiasWebViewActivityModule_BindGarantiasWebViewFragment {

    /**
     * The module is abstract and only read for its annotations, so it is never instantiated.
     */
    private GarantiasWebViewActivityModule_BindGarantiasWebViewFragment() {}

    @Binds
    @IntoMap
    @ClassKey(GarantiasWebViewFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GarantiasWebViewFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = GarantiasWebViewFragmentModule.class)
    public interface GarantiasWebViewFragmentSubcomponent extends AndroidInjector<GarantiasWebViewFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GarantiasWebViewFragment> {}
    }
}
