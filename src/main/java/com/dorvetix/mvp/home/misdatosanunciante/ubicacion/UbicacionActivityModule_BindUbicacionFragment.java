/*
 * Backs the UbicacionFragment injector. It declares a fragment-scoped subcomponent built from
 * UbicacionFragmentModule and maps that subcomponent's factory under the UbicacionFragment class
 * key, where injection looks it up to build the fragment's graph.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = UbicacionActivityModule_BindUbicacionFragment.UbicacionFragmentSubcomponent.class
)
public abstract class UbicacionActivityModule_BindUbicacionFragment {
    /**
     * The private constructor keeps this class from being instantiated, since it only carries
     * module declarations.
     */
    private UbicacionActivityModule_BindUbicacionFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector-factory map under the key
     * UbicacionFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(UbicacionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UbicacionFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(
            modules = {UbicacionFragmentModule.class}
    )
    public interface UbicacionFragmentSubcomponent extends AndroidInjector<UbicacionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UbicacionFragment> {
        }
    }


}
