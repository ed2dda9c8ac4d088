/*
 * Wires injection for CrearAnuncianteActivity: the subcomponent factory is bound into the map
 * keyed by the activity class, and every injected instance gets its own subcomponent with
 * CrearAnuncianteActivityModule on top of the parent's bindings.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of Crear Anunciante Activity will be created
 */
@Module(subcomponents = BuildersModule_BindCrearAnuncianteActivity.CrearAnuncianteActivitySubcomponent.class)
public abstract class BuildersModule_BindCrearAnuncianteActivity {
    private BuildersModule_BindCrearAnuncianteActivity() {}

    /**
     * Without this entry, injecting the activity finds no factory for its class and fails at
     * runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(CrearAnuncianteActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CrearAnuncianteActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = CrearAnuncianteActivityModule.class)
    public interface CrearAnuncianteActivitySubcomponent extends AndroidInjector<CrearAnuncianteActivity> {

        /**
         * Dagger supplies the implementation, and no members are added beyond create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CrearAnuncianteActivity> {
        }
    }
}
