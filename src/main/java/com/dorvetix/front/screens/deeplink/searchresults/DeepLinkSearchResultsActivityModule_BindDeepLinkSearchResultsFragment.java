package com.dorvetix.front.screens.deeplink.searchresults;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module abstract class maps the sub component factory to the corresponding fragment,
 * so that along with the injectors, all the plumbing for the {@link DeepLinkSearchResultsFragment} component is done.
 */
@dagger.Module(subcomponents = DeepLinkSearchResultsActivityModule_BindDeepLinkSearchResultsFragment.DeepLinkSearchResultsFragmentSubcomponent.class)
public abstract class DeepLinkSearchResultsActivityModule_BindDeepLinkSearchResultsFragment {

    private DeepLinkSearchResultsActivityModule_BindDeepLinkSearchResultsFragment() {
    }

    /**
     * Binds the sub component factory as the AndroidInjector factory of {@link DeepLinkSearchResultsFragment}.
     *
     * @param builder : the sub component factory
     * @return A AndroidInjector.Factory<DeepLinkSearchResultsFragment>
     */
    @Binds
    @IntoMap
    @ClassKey(DeepLinkSearchResultsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkSearchResultsFragmentSubcomponent.Factory builder);


    /**
     * Fragment-scoped subcomponent, only interested in providing the fragment's injector.
     */
    @FragmentScope
    @Subcomponent(modules = DeepLinkSearchResultsFragmentModule.class)
    public interface DeepLinkSearchResultsFragmentSubcomponent extends AndroidInjector<DeepLinkSearchResultsFragment> {

        /**
         * Factory to create DeepLinkSearchResultsFragmentSubcomponent instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeepLinkSearchResultsFragment> {
        }


    }
}
