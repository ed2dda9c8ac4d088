/*
 * Registers a fragment-scoped subcomponent for DatosFacturacionFragment, built from
 * DatosFacturacionFragmentModule, with Dagger's Android injection. The subcomponent's factory goes
 * into a map keyed by the fragment class, so that a dispatching injector can find it when that
 * fragment asks to be injected.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DatosFacturacionActivityModule_BindDatosFacturacionFragment.DatosFacturacionFragmentSubcomponent.class)
public abstract class DatosFacturacionActivityModule_BindDatosFacturacionFragment {

    /**
     * The constructor is private because Dagger only reads this module's annotations and never
     * creates it.
     */
    private DatosFacturacionActivityModule_BindDatosFacturacionFragment() {
    }

    /**
     * This is the Dagger Subcomponent for the {@link DatosFacturacionFragment}.
     */
    @FragmentScope
    @Subcomponent(modules = DatosFacturacionFragmentModule.class)
    public interface DatosFacturacionFragmentSubcomponent
            extends AndroidInjector<DatosFacturacionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DatosFacturacionFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(DatosFacturacionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DatosFacturacionFragmentSubcomponent.Factory factory);
}
