/*
 * Registers the injector of SimpleScannerFragment in dagger.android's map of factories keyed by
 * class. When the fragment is injected, the factory creates a fragment-scoped subcomponent from
 * SimpleScannerFragmentModule.
 */
package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SimpleScannerActivityModule_BindSimpleScannerFragment.SimpleScannerFragmentSubcomponent.class)
public abstract class SimpleScannerActivityModule_BindSimpleScannerFragment {
    /**
     * The class is never instantiated; it exists only to carry the module and subcomponent
     * declarations.
     */
    private SimpleScannerActivityModule_BindSimpleScannerFragment(){}

    @FragmentScope
    @Subcomponent(modules = { SimpleScannerFragmentModule.class })
    public interface SimpleScannerFragmentSubcomponent extends AndroidInjector<SimpleScannerFragment>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SimpleScannerFragment> {}
    }

    /**
     * A factory keyed by SimpleScannerFragment's class is what dagger.android looks up when the
     * fragment asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SimpleScannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleScannerFragmentSubcomponent.Factory builder);
}
