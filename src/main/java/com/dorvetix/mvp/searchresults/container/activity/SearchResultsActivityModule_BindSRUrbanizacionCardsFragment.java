/*
 * Registers SRUrbanizacionCardsFragment with Dagger Android injection. A FragmentScope
 * subcomponent using SRUrbanizacionCardsModule is declared here. Its Factory is bound into the map
 * that a dispatching injector searches by class. When the fragment is injected, that factory
 * creates the subcomponent, which then fills the fragment's fields.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link SRUrbanizacionCardsFragment} injector factory into the Android injector map.
 */
@Module(subcomponents = {SearchResultsActivityModule_BindSRUrbanizacionCardsFragment.SRUrbanizacionCardsFragmentSubcomponent.class})
public abstract class SearchResultsActivityModule_BindSRUrbanizacionCardsFragment {

    // The private constructor prevents instantiation; Dagger reads only the annotations.
    private SearchResultsActivityModule_BindSRUrbanizacionCardsFragment() { }

    // The subcomponent lives per injected fragment, so FragmentScope bindings from
    // SRUrbanizacionCardsModule are shared only inside one fragment.
    @FragmentScope
    @Subcomponent(modules = {SRUrbanizacionCardsModule.class })
    public interface SRUrbanizacionCardsFragmentSubcomponent extends AndroidInjector<SRUrbanizacionCardsFragment> {
        // Receives the fragment in create and binds it as an instance for the module's bindings.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SRUrbanizacionCardsFragment> { }
    }

    // Dagger implements this mapping from SRUrbanizacionCardsFragment.class to the factory.
    // Without it in the graph, injection of that fragment fails, and a second entry for the key is
    // a duplicate-key error.
    @Binds
    @IntoMap
    @ClassKey(SRUrbanizacionCardsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SRUrbanizacionCardsFragmentSubcomponent.Factory builder);

}
