/*
 * Registers SREmprendimientoCardsFragment for Dagger Android injection. The nested subcomponent
 * carries FragmentScope and gets its bindings from SREmprendimientoCardsModule. Its Factory is
 * placed in a map keyed by the fragment class. A dispatching injector looks up that class, creates
 * the subcomponent and lets it fill the fragment's fields.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link SREmprendimientoCardsFragment} injector factory into the Android injector map.
 */
@Module(subcomponents = {SearchResultsActivityModule_BindSREmprendimientoCardsFragment.SREmprendimientoCardsFragmentSubcomponent.class})
public abstract class SearchResultsActivityModule_BindSREmprendimientoCardsFragment {

    // Dagger reads only the annotations and the abstract method, so the private constructor keeps
    // the class from being instantiated or subclassed elsewhere.
    private SearchResultsActivityModule_BindSREmprendimientoCardsFragment() { }

    // Each injected fragment gets its own subcomponent instance. FragmentScope bindings from
    // SREmprendimientoCardsModule are therefore shared within one fragment and never across
    // fragments.
    @FragmentScope
    @Subcomponent(modules = {SREmprendimientoCardsModule.class })
    public interface SREmprendimientoCardsFragmentSubcomponent extends AndroidInjector<SREmprendimientoCardsFragment> {
        // create(fragment) binds the fragment instance into the subcomponent graph, so bindings in
        // SREmprendimientoCardsModule can depend on the fragment itself.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SREmprendimientoCardsFragment> { }
    }

    // Dagger implements this binding and the method is never called. The parameter type tells
    // Dagger which factory goes under the SREmprendimientoCardsFragment.class key. If the parent
    // graph does not include this module, injecting the fragment finds no factory and fails at
    // runtime.
    @Binds
    @IntoMap
    @ClassKey(SREmprendimientoCardsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SREmprendimientoCardsFragmentSubcomponent.Factory builder);

}
