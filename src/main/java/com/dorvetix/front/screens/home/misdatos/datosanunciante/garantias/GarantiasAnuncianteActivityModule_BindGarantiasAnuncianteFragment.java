/*
 * Wires injection of GarantiasAnuncianteFragment into the graph. A FragmentScope subcomponent
 * using GarantiasAnuncianteFragmentModule is declared, and its factory is bound into the
 * class-keyed injector map so a dispatching Android injector can build that subcomponent for each
 * fragment instance.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                GarantiasAnuncianteActivityModule_BindGarantiasAnuncianteFragment
                        .GarantiasAnuncianteFragmentSubcomponent.class)
public abstract class GarantiasAnuncianteActivityModule_BindGarantiasAnuncianteFragment {
    /**
     * The constructor is private because the module is only read through its annotations and is
     * never instantiated.
     */
    private GarantiasAnuncianteActivityModule_BindGarantiasAnuncianteFragment() {}

    /**
     * Registers the factory under the GarantiasAnuncianteFragment class key; a second entry for
     * the same key would be a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(GarantiasAnuncianteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GarantiasAnuncianteFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = GarantiasAnuncianteFragmentModule.class)
    public interface GarantiasAnuncianteFragmentSubcomponent extends AndroidInjector<GarantiasAnuncianteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GarantiasAnuncianteFragment> {}
    }
}
