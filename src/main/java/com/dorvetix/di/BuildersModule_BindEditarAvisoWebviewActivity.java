/*
 * Registers the injector for EditarAvisoWebviewActivity: its subcomponent factory is placed in the
 * map keyed by activity class, and every injection builds a separate subcomponent with
 * EditarAvisoWebviewActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewActivity;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of EditarAviso Webview Activity will be created
 */
@Module(subcomponents = BuildersModule_BindEditarAvisoWebviewActivity.EditarAvisoWebviewActivitySubcomponent.class)
public abstract class BuildersModule_BindEditarAvisoWebviewActivity {
    /**
     * The private constructor keeps this declarations-only class from being created.
     */
    private BuildersModule_BindEditarAvisoWebviewActivity() {}

    /**
     * Dagger fills in the implementation, and the parameter names the factory to store.
     */
    @Binds
    @IntoMap
    @ClassKey(EditarAvisoWebviewActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditarAvisoWebviewActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings are not shared across activity instances.
     */
    @ActivityScope
    @Subcomponent(modules = EditarAvisoWebviewActivityModule.class)
    public interface EditarAvisoWebviewActivitySubcomponent extends AndroidInjector<EditarAvisoWebviewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditarAvisoWebviewActivity> {
        }
    }
}
