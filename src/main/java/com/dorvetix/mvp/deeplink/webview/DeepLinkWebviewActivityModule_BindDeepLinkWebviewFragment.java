/*
 * Registers a factory for a fragment-scoped subcomponent in a map keyed by the
 * DeepLinkWebviewFragment class, so the dispatching injector can find it when that fragment asks
 * to be injected. The subcomponent takes its bindings from DeepLinkWebviewFragmentModule, and its
 * scoped bindings last as long as one fragment.
 */
package com.dorvetix.mvp.deeplink.webview;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is implementation of {@link dagger.android.ContributesAndroidInjector} annotation.
 */
@Module(subcomponents = DeepLinkWebviewActivityModule_BindDeepLinkWebviewFragment.DeepLinkWebviewFragmentSubcomponent.class)
public abstract class DeepLinkWebviewActivityModule_BindDeepLinkWebviewFragment {
    /**
     * The private constructor keeps this module from being instantiated, since it only declares
     * abstract bindings.
     */
    private DeepLinkWebviewActivityModule_BindDeepLinkWebviewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeepLinkWebviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkWebviewFragmentSubcomponent.Factory builder);

    /**
     * This is the subcomponent interface which will now have dagger generate an injection container from
     */
    @FragmentScope
    @Subcomponent(modules = DeepLinkWebviewFragmentModule.class)
    public interface DeepLinkWebviewFragmentSubcomponent extends AndroidInjector<DeepLinkWebviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeepLinkWebviewFragment> {
        }
    }
}
