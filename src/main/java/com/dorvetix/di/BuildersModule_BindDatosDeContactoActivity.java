/*
 * Provides the injection route for DatosDeContactoActivity: its subcomponent factory is put into
 * the class-keyed factory map, and each injection of that activity builds a new subcomponent from
 * DatosDeContactoActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto.DatosDeContactoActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto.DatosDeContactoActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of Datos De Contacto Activity will be created
 */
@Module(subcomponents = BuildersModule_BindDatosDeContactoActivity.DatosDeContactoActivitySubcomponent.class)
public abstract class BuildersModule_BindDatosDeContactoActivity {
    private BuildersModule_BindDatosDeContactoActivity() {}

    /**
     * The map key is the exact class, so a subclass of the activity would not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(DatosDeContactoActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DatosDeContactoActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = DatosDeContactoActivityModule.class)
    public interface DatosDeContactoActivitySubcomponent extends AndroidInjector<DatosDeContactoActivity> {

        /**
         * Dagger generates the implementation of this empty factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DatosDeContactoActivity> {
        }
    }
}
