/*
 * Dagger bindings, scoped to the fragment, that connect the search results contracts to concrete
 * classes. SearchResultsFragment is bound as the view under three interfaces, and the navigator
 * also serves as the ActivityResultListener.
 */
package com.dorvetix.mvp.searchresults.container.fragment;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchResultsFragmentModule {

    @FragmentScope
    @Binds
    abstract SearchResultsContract.Presenter providesTablerosFavoritosPresenter(SearchResultsPresenter presenter);

    @FragmentScope
    @Binds
    abstract SearchResultsContract.Navigator providesTablerosFavoritosNavigator(SearchResultsNavigator navigator);

    @FragmentScope
    @Binds
    abstract SearchResultsContract.View providesTablerosFavoritosView(SearchResultsFragment searchResultsFragment);

    @FragmentScope
    @Binds
    abstract SearchResultsViewFragment providesSearchResultsViewFragment(SearchResultsFragment searchResultsFragment);

    @FragmentScope
    @Binds
    abstract BaseViewFragmentContract<BaseViewActivityContract> providesBaseViewFragment(SearchResultsFragment searchResultsFragment);

    /**
     * Whatever injects ActivityResultListener in this scope gets the same navigator instance bound
     * above.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(SearchResultsContract.Navigator navigator);
}
