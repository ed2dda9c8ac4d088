/*
 * Registers an injector for ContactoGeneralFragment. It declares a fragment-scoped subcomponent
 * that installs ContactoGeneralFragmentModule and binds that subcomponent's factory into a map
 * keyed by the fragment class. A dispatching Android injector looks up that map to pick the
 * factory when the fragment asks to be injected.
 */
package com.dorvetix.front.screens.home.contactenos;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContactoGeneralActivityModule_BindContactoGeneralFragment.ContactoGeneralFragmentSubcomponent.class)
public abstract class ContactoGeneralActivityModule_BindContactoGeneralFragment {

    /**
     * The module holds only abstract binding declarations, so it is never instantiated.
     */
    private ContactoGeneralActivityModule_BindContactoGeneralFragment() { }

    @FragmentScope
    @Subcomponent(modules = ContactoGeneralFragmentModule.class)
    public interface ContactoGeneralFragmentSubcomponent extends AndroidInjector<ContactoGeneralFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactoGeneralFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ContactoGeneralFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactoGeneralFragmentSubcomponent.Factory builder);

}
