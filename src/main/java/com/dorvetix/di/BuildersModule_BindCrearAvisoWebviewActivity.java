/*
 * Supplies the injector for CrearAvisoWebviewActivity, which lives in the mvp package: its factory
 * is registered under the activity class, and each injection yields a new subcomponent using
 * CrearAvisoWebviewActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.mvp.home.publicar.crear.CrearAvisoWebviewActivity;
import com.dorvetix.mvp.home.publicar.crear.CrearAvisoWebviewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the module from which the subcomponent of Crear Aviso Webview Activity will be created
 */
@Module(subcomponents = BuildersModule_BindCrearAvisoWebviewActivity.CrearAvisoWebviewActivitySubcomponent.class)
public abstract class BuildersModule_BindCrearAvisoWebviewActivity {
    private BuildersModule_BindCrearAvisoWebviewActivity() {}

    /**
     * The parameter type tells Dagger which implementation to bind, so no body is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(CrearAvisoWebviewActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CrearAvisoWebviewActivitySubcomponent.Factory builder);

    /**
     * One subcomponent is made per injected activity, so scoped bindings are not shared between
     * two instances of the activity.
     */
    @ActivityScope
    @Subcomponent(modules = CrearAvisoWebviewActivityModule.class)
    public interface CrearAvisoWebviewActivitySubcomponent extends AndroidInjector<CrearAvisoWebviewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CrearAvisoWebviewActivity> {
        }
    }
}
