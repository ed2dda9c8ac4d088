/*
 * Registers how Dagger Android injects an AvisoDetailEmprendimientoFragment. The fragment's class
 * is mapped to the factory of a fragment-scoped subcomponent, and that subcomponent is built from
 * AvisoDetailEmprendimientoFragmentModule.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AvisoDetailEmprendimientoActivityModule_BindAvisoDetailEmprendimientoFragment.AvisoDetailEmprendimientoFragmentSubcomponent.class)
public abstract class AvisoDetailEmprendimientoActivityModule_BindAvisoDetailEmprendimientoFragment {



    /**
     * The private constructor keeps this abstract module from being instantiated, so Dagger only
     * reads its annotations.
     */
    private AvisoDetailEmprendimientoActivityModule_BindAvisoDetailEmprendimientoFragment() {}

    /**
     * The map key is the fragment class, so a DispatchingAndroidInjector that looks up that class
     * receives this subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AvisoDetailEmprendimientoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvisoDetailEmprendimientoFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = AvisoDetailEmprendimientoFragmentModule.class)
    public interface AvisoDetailEmprendimientoFragmentSubcomponent extends AndroidInjector<AvisoDetailEmprendimientoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AvisoDetailEmprendimientoFragment> {}
    }
}
