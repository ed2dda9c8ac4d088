/*
 * Registers a fragment-scoped subcomponent for ContactoUbicacionFragment, built from
 * ContactoUbicacionFragmentModule, with Dagger's Android injection. The subcomponent's factory
 * goes into a map keyed by the fragment class, so that a dispatching injector can find it when
 * that fragment asks to be injected.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ContactoUbicacionActivityModule_ContributeContactoUbicacionFragment.ContactoUbicacionFragmentSubcomponent.class)
public abstract class ContactoUbicacionActivityModule_ContributeContactoUbicacionFragment {

    /**
     * The constructor is private because Dagger only reads this module's annotations and never
     * creates it.
     */
    private ContactoUbicacionActivityModule_ContributeContactoUbicacionFragment() {
    }

    /**
     * This is the Dagger Subcomponent for the {@link ContactoUbicacionFragment}.
     */
    @FragmentScope
    @Subcomponent(modules = ContactoUbicacionFragmentModule.class)
    public interface ContactoUbicacionFragmentSubcomponent extends AndroidInjector<ContactoUbicacionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactoUbicacionFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ContactoUbicacionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ContactoUbicacionFragmentSubcomponent.Factory factory);
}
