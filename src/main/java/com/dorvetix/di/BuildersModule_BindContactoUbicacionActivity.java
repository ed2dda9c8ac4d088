/*
 * Lets ContactoUbicacionActivity be injected: its subcomponent factory goes into the
 * dagger.android map keyed by the activity class, and each injection builds a new subcomponent
 * from ContactoUbicacionActivityModule and the parent's bindings.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion.ContactoUbicacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion.ContactoUbicacionActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of Contacto Ubicacion Activity will be created
 */
@Module(subcomponents = BuildersModule_BindContactoUbicacionActivity.ContactoUbicacionActivitySubcomponent.class)
public abstract class BuildersModule_BindContactoUbicacionActivity {
    private BuildersModule_BindContactoUbicacionActivity() {}

    /**
     * Two entries under the same class key anywhere in the graph fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactoUbicacionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ContactoUbicacionActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings are shared only within one subcomponent, so only within one injected
     * activity.
     */
    @ActivityScope
    @Subcomponent(modules = ContactoUbicacionActivityModule.class)
    public interface ContactoUbicacionActivitySubcomponent extends AndroidInjector<ContactoUbicacionActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactoUbicacionActivity> {
        }
    }
}
