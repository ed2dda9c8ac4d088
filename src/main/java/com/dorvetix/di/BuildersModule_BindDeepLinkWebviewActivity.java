/*
 * Provides the injector for DeepLinkWebviewActivity through a subcomponent whose factory is
 * registered in the class-keyed dagger.android map.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.deeplink.webview.DeepLinkWebviewActivity;
import com.dorvetix.front.screens.deeplink.webview.DeepLinkWebviewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is a child of the component that installs this module and inherits its
 * bindings.
 */
@Module(subcomponents = BuildersModule_BindDeepLinkWebviewActivity.DeepLinkWebviewActivitySubcomponent.class)
public abstract class BuildersModule_BindDeepLinkWebviewActivity {
    private BuildersModule_BindDeepLinkWebviewActivity() {}

    @Binds
    @IntoMap
    @ClassKey(DeepLinkWebviewActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DeepLinkWebviewActivitySubcomponent.Factory builder);

    /**
     * It adds DeepLinkWebviewActivityModule and scopes ActivityScope bindings to one activity
     * instance, so two open instances get separate objects.
     */
    @ActivityScope
    @Subcomponent(modules = DeepLinkWebviewActivityModule.class)
    public interface DeepLinkWebviewActivitySubcomponent extends AndroidInjector<DeepLinkWebviewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeepLinkWebviewActivity> {
        }
    }
}
