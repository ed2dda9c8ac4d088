/*
 * Makes DatosDeFacturacionNormalActivity injectable: the binding below adds its subcomponent
 * factory to the map keyed by activity class, and each injected activity gets a new subcomponent
 * built from DatosDeFacturacionNormalActivityModule and the parent's bindings.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of Datos De Facturacion Normal Activity will be created
 */
@Module(subcomponents = BuildersModule_BindDatosDeFacturacionNormalActivity.DatosDeFacturacionNormalActivitySubcomponent.class)
public abstract class BuildersModule_BindDatosDeFacturacionNormalActivity {

    /**
     * Never called; the private constructor only keeps the class from being instantiated.
     */
    private BuildersModule_BindDatosDeFacturacionNormalActivity() {

    }

    @Binds
    @IntoMap
    @ClassKey(DatosDeFacturacionNormalActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DatosDeFacturacionNormalActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings here live as long as this subcomponent, and one subcomponent is made per
     * injected activity.
     */
    @ActivityScope
    @Subcomponent(modules = DatosDeFacturacionNormalActivityModule.class)
    public interface DatosDeFacturacionNormalActivitySubcomponent extends AndroidInjector<DatosDeFacturacionNormalActivity> {

        /**
         * create binds the activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DatosDeFacturacionNormalActivity> {
        }
    }
}
