package com.dorvetix.front.screens.deeplink.registracionexitosa;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module abstract class maps the sub component factory to the corresponding fragment,
 * so that along with the injectors, all the plumbing for the {@link DeepLinkRegistracionExitosaFragment} component is done.
 */
@dagger.Module(subcomponents = DeepLinkRegistracionExitosaActivityModule_BindDeepLinkRegistracionExitosaFragment.DeepLinkRegistracionExitosaFragmentSubcomponent.class)
public abstract class DeepLinkRegistracionExitosaActivityModule_BindDeepLinkRegistracionExitosaFragment {

    private DeepLinkRegistracionExitosaActivityModule_BindDeepLinkRegistracionExitosaFragment() {
    }

    /**
     * Binds the sub component factory as the AndroidInjector factory of {@link DeepLinkRegistracionExitosaFragment}.
     *
     * @param builder : the sub component factory
     * @return A AndroidInjector.Factory<DeepLinkRegistracionExitosaFragment>
     */
    @Binds
    @IntoMap
    @ClassKey(DeepLinkRegistracionExitosaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkRegistracionExitosaFragmentSubcomponent.Factory builder);


    /**
     * Fragment-scoped subcomponent, only interested in providing the fragment's injector.
     */
    @FragmentScope
    @Subcomponent(modules = DeepLinkRegistracionExitosaFragmentModule.class)
    public interface DeepLinkRegistracionExitosaFragmentSubcomponent extends AndroidInjector<DeepLinkRegistracionExitosaFragment> {

        /**
         * Factory to create DeepLinkRegistracionExitosaFragmentSubcomponent instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeepLinkRegistracionExitosaFragment> {
        }


    }
}
