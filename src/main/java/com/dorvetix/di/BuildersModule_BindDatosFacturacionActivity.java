/*
 * Registers DatosFacturacionActivity with dagger.android: its subcomponent factory is bound into
 * the class-keyed map, and on injection that factory creates a subcomponent from
 * DatosFacturacionActivityModule that fills the activity's injected members.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion.DatosFacturacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion.DatosFacturacionActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of Datos de Facturación Activity will be created
 */
@Module(subcomponents = BuildersModule_BindDatosFacturacionActivity.DatosFacturacionActivitySubcomponent.class)
public abstract class BuildersModule_BindDatosFacturacionActivity {
    private BuildersModule_BindDatosFacturacionActivity() {}

    /**
     * Declaring the same class key in another module would make the Dagger build fail with a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(DatosFacturacionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DatosFacturacionActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = DatosFacturacionActivityModule.class)
    public interface DatosFacturacionActivitySubcomponent extends AndroidInjector<DatosFacturacionActivity> {

        /**
         * The activity passed to create becomes a binding inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DatosFacturacionActivity> {
        }
    }
}
