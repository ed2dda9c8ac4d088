/*
 * Gives DatosInteresadoActivity its injector: the factory is stored in the map keyed by the
 * activity class, and each injection creates a separate subcomponent using
 * DatosInteresadoActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.datosinteresado.DatosInteresadoActivity;
import com.dorvetix.front.screens.datosinteresado.DatosInteresadoActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of Datos Interesado Activity will be created
 */
@Module(subcomponents = BuildersModule_BindDatosInteresadoActivity.DatosInteresadoActivitySubcomponent.class)
public abstract class BuildersModule_BindDatosInteresadoActivity {
    private BuildersModule_BindDatosInteresadoActivity() {}

    /**
     * The abstract method only tells Dagger to use the subcomponent factory as the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(DatosInteresadoActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DatosInteresadoActivitySubcomponent.Factory builder);

    /**
     * Objects scoped with ActivityScope are shared within a single activity instance only.
     */
    @ActivityScope
    @Subcomponent(modules = DatosInteresadoActivityModule.class)
    public interface DatosInteresadoActivitySubcomponent extends AndroidInjector<DatosInteresadoActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DatosInteresadoActivity> {
        }
    }
}
