package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its corresponding
 * {@link AndroidInjector} (where this corresponding {@link AndroidInjector.Factory} is declared in
 * {@link PersonalizacionFragmentSubcomponent}).
 */
@dagger.Module(subcomponents = PersonalizacionActivityModule_BindPersonalizacionFragment.PersonalizacionFragmentSubcomponent.class)
public abstract class PersonalizacionActivityModule_BindPersonalizacionFragment {

    /**
     * The private constructor blocks subclassing. The module holds only abstract bindings and is
     * never instantiated.
     */
    private PersonalizacionActivityModule_BindPersonalizacionFragment() {
    }

    /**
     * Adds the subcomponent factory to the injector map under the key
     * PersonalizacionFragment.class. Injecting that fragment then builds a FragmentScope
     * subcomponent with PersonalizacionFragmentModule.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalizacionFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PersonalizacionFragmentSubcomponent.Factory builder);


    @Subcomponent(modules = PersonalizacionFragmentModule.class)
    @FragmentScope
    public interface PersonalizacionFragmentSubcomponent extends AndroidInjector<PersonalizacionFragment> {

        // Define the AndroidInjector for your Fragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalizacionFragment> {
        }
    }
}
