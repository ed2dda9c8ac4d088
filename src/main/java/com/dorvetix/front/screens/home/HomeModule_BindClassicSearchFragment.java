/*
 * Makes ClassicSearchFragment injectable through a FragmentScope subcomponent that installs
 * ClassicSearchModule. The subcomponent's factory is bound into the class-keyed AndroidInjector
 * factory map, so injecting a ClassicSearchFragment looks up ClassicSearchFragment.class, asks the
 * factory for a new subcomponent and uses it to fill the fragment.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.filtrosiniciales.ClassicSearchFragment;
import com.dorvetix.front.screens.home.filtrosiniciales.ClassicSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindClassicSearchFragment.ClassicSearchFragmentSubcomponent.class)
public abstract class HomeModule_BindClassicSearchFragment {

    private HomeModule_BindClassicSearchFragment() {}

    /**
     * The map key and the subcomponent's injected type must name the same class, or the lookup
     * finds nothing.
     */
    @Binds
    @IntoMap
    @ClassKey(ClassicSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassicSearchFragmentSubcomponent.Factory builder);

    /**
     * Objects in ClassicSearchModule scoped with FragmentScope are shared only within one
     * fragment's subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = ClassicSearchModule.class)
    public interface ClassicSearchFragmentSubcomponent extends AndroidInjector<ClassicSearchFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ClassicSearchFragment> {}
    }
}
