/*
 * Wires SREmprendimientoMapFragment into Dagger Android injection. The nested subcomponent, with
 * FragmentScope and bindings from SREmprendimientoMapModule, is built through its Factory. That
 * Factory is added to the class-keyed injector map, so a dispatching injector can find it by the
 * fragment's class.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link SREmprendimientoMapFragment} injector factory into the Android injector map.
 */
@Module(subcomponents = {SearchResultsActivityModule_BindSREmprendimientoMapFragment.SREmprendimientoMapFragmentSubcomponent.class})
public abstract class SearchResultsActivityModule_BindSREmprendimientoMapFragment {

    // Keeps the holder class uninstantiable; Dagger uses it only through its annotations.
    private SearchResultsActivityModule_BindSREmprendimientoMapFragment() { }

    // One subcomponent instance serves one injected fragment, so FragmentScope objects live only
    // as long as that instance.
    @FragmentScope
    @Subcomponent(modules = {SREmprendimientoMapModule.class })
    public interface SREmprendimientoMapFragmentSubcomponent extends AndroidInjector<SREmprendimientoMapFragment> {
        // create(fragment) makes the fragment itself available to SREmprendimientoMapModule's
        // bindings.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SREmprendimientoMapFragment> { }
    }

    // Abstract and never invoked; the parameter type selects the factory placed under
    // SREmprendimientoMapFragment.class. A second binding for the same key in one graph is a
    // duplicate-key error.
    @Binds
    @IntoMap
    @ClassKey(SREmprendimientoMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SREmprendimientoMapFragmentSubcomponent.Factory builder);

}
