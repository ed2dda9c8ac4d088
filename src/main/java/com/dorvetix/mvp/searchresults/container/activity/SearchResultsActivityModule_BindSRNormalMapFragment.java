/*
 * Makes SRNormalMapFragment injectable through Dagger Android. The FragmentScope subcomponent
 * declared here draws its bindings from SRNormalMapModule. Its Factory is stored in the
 * class-keyed injector map, where a dispatching injector finds it by the fragment's class.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link SRNormalMapFragment} injector factory into the Android injector map.
 */
@Module(subcomponents = {SearchResultsActivityModule_BindSRNormalMapFragment.SRNormalMapFragmentSubcomponent.class})
public abstract class SearchResultsActivityModule_BindSRNormalMapFragment {

    // No instances are needed; Dagger processes the class only through its annotations.
    private SearchResultsActivityModule_BindSRNormalMapFragment() { }

    // Each SRNormalMapFragment injection creates its own subcomponent, so scoped objects are not
    // shared between fragments.
    @FragmentScope
    @Subcomponent(modules = {SRNormalMapModule.class})
    public interface SRNormalMapFragmentSubcomponent extends AndroidInjector<SRNormalMapFragment> {
        // create(fragment) binds the given fragment so SRNormalMapModule can use it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SRNormalMapFragment> { }
    }

    // Never called directly; the binding puts the factory under SRNormalMapFragment.class, and the
    // parent graph must include this module for the lookup to succeed.
    @Binds
    @IntoMap
    @ClassKey(SRNormalMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SRNormalMapFragmentSubcomponent.Factory builder);

}
