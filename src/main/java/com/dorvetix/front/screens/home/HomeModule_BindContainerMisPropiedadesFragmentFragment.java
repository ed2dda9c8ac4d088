/*
 * Lets ContainerMisPropiedadesFragment be injected through a FragmentScope subcomponent that
 * installs ContainerMisPropiedadesModule. The subcomponent's Factory is bound into the class-keyed
 * AndroidInjector factory map under ContainerMisPropiedadesFragment.class. The dispatching
 * injector finds it by the fragment's class at injection time and builds a new subcomponent for
 * each injected instance.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesFragment;
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindContainerMisPropiedadesFragmentFragment.ContainerMisPropiedadesFragmentSubcomponent.class)
public abstract class HomeModule_BindContainerMisPropiedadesFragmentFragment {

    /**
     * Only the annotations are used; the private constructor prevents instantiation from outside.
     */
    private HomeModule_BindContainerMisPropiedadesFragmentFragment() {}

    /**
     * Duplicate keys are rejected, so this fragment class must be bound only once per component.
     */
    @Binds
    @IntoMap
    @ClassKey(ContainerMisPropiedadesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContainerMisPropiedadesFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = ContainerMisPropiedadesModule.class)
    public interface ContainerMisPropiedadesFragmentSubcomponent extends AndroidInjector<ContainerMisPropiedadesFragment> {
        /**
         * The factory takes the fragment and returns the subcomponent that fills its fields.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ContainerMisPropiedadesFragment> {}
    }

}
