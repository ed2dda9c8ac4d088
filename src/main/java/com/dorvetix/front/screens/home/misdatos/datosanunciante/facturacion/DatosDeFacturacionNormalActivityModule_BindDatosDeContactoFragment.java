/*
 * Tells the dependency graph how to inject DatosDeFacturacionNormalFragment. It declares a
 * subcomponent, scoped with FragmentScope and built from DatosDeFacturacionNormalFragmentModule,
 * and puts that subcomponent's factory into a map keyed by the fragment class, where a dispatching
 * Android injector can find it when the fragment asks to be injected.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DatosDeFacturacionNormalActivityModule_BindDatosDeContactoFragment.DatosDeFacturacionNormalFragmentSubcomponent.class)
public abstract class DatosDeFacturacionNormalActivityModule_BindDatosDeContactoFragment {

    /**
     * The private constructor stops anyone from instantiating the abstract module, since only its
     * annotations are read.
     */
    private DatosDeFacturacionNormalActivityModule_BindDatosDeContactoFragment() {}

    /**
     * Map multibinding keyed by the fragment's Class; a second binding with the same key in the
     * same graph would be rejected as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(DatosDeFacturacionNormalFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DatosDeFacturacionNormalFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = DatosDeFacturacionNormalFragmentModule.class)
    public interface DatosDeFacturacionNormalFragmentSubcomponent extends AndroidInjector<DatosDeFacturacionNormalFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DatosDeFacturacionNormalFragment> {}
    }
}
