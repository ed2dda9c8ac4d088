package com.dorvetix.mvp.deeplink.registracionexitosa;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module declaring the subcomponent that injects {@link DeepLinkRegistracionExitosaFragment},
 * and binding its {@link AndroidInjector.Factory} into the injector map by fragment class.
 */
@Module(subcomponents = DeepLinkRegistracionExitosaActivityModule_BindDeepLinkRegistracionExitosaFragment
        .DeepLinkRegistracionExitosaFragmentSubcomponent.class)
public abstract class DeepLinkRegistracionExitosaActivityModule_BindDeepLinkRegistracionExitosaFragment {

    /** The internal subcomponent that has the fragment as the injectee type. */
    @FragmentScope
    @Subcomponent(modules = DeepLinkRegistracionExitosaFragmentModule.class)
    public interface DeepLinkRegistracionExitosaFragmentSubcomponent extends AndroidInjector<DeepLinkRegistracionExitosaFragment> {

        /** Factory used to create the subcomponent for a fragment instance. */
        @SuppressWarnings("unused")
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeepLinkRegistracionExitosaFragment> {
        }
    }

    /**
     * The class only declares abstract bindings, so nothing should create it.
     */
    private DeepLinkRegistracionExitosaActivityModule_BindDeepLinkRegistracionExitosaFragment() { /* cannot be instantiated */ }

    /**
     * Puts the subcomponent factory in the injector map, keyed by the fragment class. When the
     * fragment is injected, this factory is looked up by that class, so the key must match the
     * injectee type.
     */
    @SuppressWarnings("unused")
    @Binds
    @IntoMap
    @ClassKey(DeepLinkRegistracionExitosaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkRegistracionExitosaFragmentSubcomponent.Factory builder);
}
