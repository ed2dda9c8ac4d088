/*
 * Wires CallesAutocompleteSearchFragment into Android injection. The map binding stores the
 * subcomponent's factory under the fragment's class key. A dispatching injector can then find that
 * factory and build a new fragment-scoped subcomponent, configured by
 * CallesAutocompleteSearchFragmentModule, for each fragment it injects.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module, so
 * its bindings can use the parent's.
 */
@dagger.Module(subcomponents = CallesAutocompleteSearchActivityModule_BindCountriesSemanticSearchFragment.CallesAutocompleteSearchFragmentSubcomponent.class)
public abstract class CallesAutocompleteSearchActivityModule_BindCountriesSemanticSearchFragment {

    /**
     * The class is abstract with a private constructor, so it is never instantiated.
     */
    private CallesAutocompleteSearchActivityModule_BindCountriesSemanticSearchFragment() {}

    // Registers the CallesAutocompleteSearchFragmentSubcomponent Factory in the injector map,
    // keyed by CallesAutocompleteSearchFragment
    @Binds
    @IntoMap
    @ClassKey(CallesAutocompleteSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallesAutocompleteSearchFragmentSubcomponent.Factory builder);

    // Subcomponent created per fragment
    @FragmentScope
    @Subcomponent(modules = CallesAutocompleteSearchFragmentModule.class)
    public interface CallesAutocompleteSearchFragmentSubcomponent extends AndroidInjector<CallesAutocompleteSearchFragment> {

        // Factory to create instances of the CallesAutocompleteSearchFragmentSubcomponent subcomponent
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallesAutocompleteSearchFragment> {}
    }
}
