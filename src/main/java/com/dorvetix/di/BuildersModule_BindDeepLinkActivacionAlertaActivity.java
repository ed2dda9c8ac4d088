/*
 * Sets up injection for DeepLinkActivacionAlertaActivity: its subcomponent factory is added to the
 * map that dagger.android consults by activity class, and each injection builds a new subcomponent
 * from DeepLinkActivacionAlertaActivityModule plus the parent's bindings.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.deeplink.activacionalerta.DeepLinkActivacionAlertaActivity;
import com.dorvetix.front.screens.deeplink.activacionalerta.DeepLinkActivacionAlertaActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of DeepLinkActivacionAlerta Activity will be created
 */
@Module(subcomponents = BuildersModule_BindDeepLinkActivacionAlertaActivity.DeepLinkActivacionAlertaActivitySubcomponent.class)
public abstract class BuildersModule_BindDeepLinkActivacionAlertaActivity {
    /**
     * Not instantiable, because Dagger uses only the abstract declarations.
     */
    private BuildersModule_BindDeepLinkActivacionAlertaActivity() {}

    /**
     * The map value type is the wildcard factory, so entries for every activity fit in one map.
     */
    @Binds
    @IntoMap
    @ClassKey(DeepLinkActivacionAlertaActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DeepLinkActivacionAlertaActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = DeepLinkActivacionAlertaActivityModule.class)
    public interface DeepLinkActivacionAlertaActivitySubcomponent extends AndroidInjector<DeepLinkActivacionAlertaActivity> {

        /**
         * create takes the activity and exposes it to the module.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeepLinkActivacionAlertaActivity> {
        }
    }
}
