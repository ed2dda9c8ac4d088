/*
 * Allows DeepLinkRegistracionExitosaActivity to be injected: the binding puts its subcomponent
 * factory into the class-keyed map, and every injection creates a subcomponent that combines
 * DeepLinkRegistracionExitosaActivityModule with bindings from the parent component.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.deeplink.registracionexitosa.DeepLinkRegistracionExitosaActivity;
import com.dorvetix.front.screens.deeplink.registracionexitosa.DeepLinkRegistracionExitosaActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of DeepLinkRegistracionExitosa Activity will be created
 */
@Module(subcomponents = BuildersModule_BindDeepLinkRegistracionExitosaActivity.DeepLinkRegistracionExitosaActivitySubcomponent.class)
public abstract class BuildersModule_BindDeepLinkRegistracionExitosaActivity {
    private BuildersModule_BindDeepLinkRegistracionExitosaActivity() {}

    /**
     * If the module holding this binding is not installed in a component, the entry is absent and
     * injecting the activity fails.
     */
    @Binds
    @IntoMap
    @ClassKey(DeepLinkRegistracionExitosaActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DeepLinkRegistracionExitosaActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings are single per subcomponent, and so per activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = DeepLinkRegistracionExitosaActivityModule.class)
    public interface DeepLinkRegistracionExitosaActivitySubcomponent extends AndroidInjector<DeepLinkRegistracionExitosaActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeepLinkRegistracionExitosaActivity> {
        }
    }
}
