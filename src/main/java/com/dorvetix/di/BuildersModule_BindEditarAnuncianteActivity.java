/*
 * Makes EditarAnuncianteActivity injectable: the binding adds its subcomponent factory to the map
 * keyed by activity class, and injecting the activity creates a new subcomponent from
 * EditarAnuncianteActivityModule and the parent's bindings.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar.EditarAnuncianteActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar.EditarAnuncianteActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of Editar Anunciante Activity will be created
 */
@Module(subcomponents = BuildersModule_BindEditarAnuncianteActivity.EditarAnuncianteActivitySubcomponent.class)
public abstract class BuildersModule_BindEditarAnuncianteActivity {
    private BuildersModule_BindEditarAnuncianteActivity() {}

    /**
     * A second entry with this key fails the build, and with no entry, injecting the activity
     * fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(EditarAnuncianteActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditarAnuncianteActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = EditarAnuncianteActivityModule.class)
    public interface EditarAnuncianteActivitySubcomponent extends AndroidInjector<EditarAnuncianteActivity> {

        /**
         * The activity given to create is bound inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditarAnuncianteActivity> {
        }
    }
}
