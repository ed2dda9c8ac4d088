/*
 * Registers how DatosInteresadoFragment instances get injected: the module declares a
 * fragment-scoped subcomponent built from DatosInteresadoFragmentModule and binds that
 * subcomponent's factory into Dagger's class-keyed map of injector factories, so a dispatching
 * injector can find the factory by the fragment's class.
 */
package com.dorvetix.front.screens.datosinteresado;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DatosInteresadoActivityModule_BindDatosInteresadoFragment.DatosInteresadoFragmentSubcomponent.class)
public abstract class DatosInteresadoActivityModule_BindDatosInteresadoFragment {
    @FragmentScope
    @Subcomponent(modules = {DatosInteresadoFragmentModule.class})
    public interface DatosInteresadoFragmentSubcomponent extends AndroidInjector<DatosInteresadoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DatosInteresadoFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(DatosInteresadoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DatosInteresadoFragmentSubcomponent.Factory factory);

    /**
     * The private constructor and the abstract class mean the module cannot be instantiated;
     * Dagger reads only its annotations.
     */
    private DatosInteresadoActivityModule_BindDatosInteresadoFragment() {}
}
