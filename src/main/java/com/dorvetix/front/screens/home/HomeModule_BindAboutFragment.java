/*
 * Registers a fragment-scoped subcomponent built from AboutModule to inject AboutFragment. Its
 * factory goes into the class-keyed map of AndroidInjector factories under AboutFragment.class, so
 * the dispatching injector picks it whenever an AboutFragment asks to be injected.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.about.AboutFragment;
import com.dorvetix.front.screens.about.AboutModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindAboutFragment.AboutFragmentSubcomponent.class)
public abstract class HomeModule_BindAboutFragment {

    /**
     * The private constructor blocks outside instantiation; only the annotations matter.
     */
    private HomeModule_BindAboutFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AboutFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

    /**
     * The lifetime of this subcomponent bounds every FragmentScope object it creates.
     */
    @FragmentScope
    @Subcomponent(modules = AboutModule.class)
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AboutFragment> {}
    }
}
