/*
 * Registers the injector for ContactoGeneralFragment. A fragment-scoped subcomponent installs
 * ContactoGeneralFragmentModule, and its Factory is placed in the class-keyed map of
 * AndroidInjector factories under ContactoGeneralFragment.class. When that fragment requests
 * injection, the dispatching injector selects this factory and builds one subcomponent for the
 * instance.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralFragment;
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindContactoGeneralFragment.ContactoGeneralFragmentSubcomponent.class)
public abstract class HomeModule_BindContactoGeneralFragment {

    /**
     * The private constructor stops outside instantiation; the class exists only to carry
     * annotations.
     */
    private HomeModule_BindContactoGeneralFragment() {}

    /**
     * The wildcard factory type lets factories for different fragment classes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactoGeneralFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactoGeneralFragmentSubcomponent.Factory builder);

    /**
     * Each subcomponent lives for one injected fragment, which bounds its FragmentScope objects.
     */
    @FragmentScope
    @Subcomponent(modules = ContactoGeneralFragmentModule.class)
    public interface ContactoGeneralFragmentSubcomponent extends AndroidInjector<ContactoGeneralFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ContactoGeneralFragment> {}
    }

}
