/*
 * Bindings for the saved-search fragment's subcomponent, all scoped to that fragment component.
 * Each concrete class is first bound to its saved-search contract. That contract is then aliased
 * to the generic SearchResultsContract type, so code asking for either type gets the same
 * instance. The fragment is also exposed as BaseViewFragmentContract and as
 * SearchResultsViewFragment, which SavedSearchResultsNavigator's constructor consumes. The
 * navigator is additionally exposed as ActivityResultListener, so result callbacks reach the same
 * navigator that handles navigation.
 */
package com.dorvetix.front.screens.home.misalertas.results

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment

import dagger.Binds
import dagger.Module

@Module abstract class SavedSearchResultsFragmentModule {

    @FragmentScope
    @Binds abstract fun providesSavedSearchResultsView(fragment: SavedSearchResultsFragment):
            SavedSearchResultsContract.View

    @FragmentScope
    @Binds abstract fun providesAnnouncerSearchResultsSuperView(view: SavedSearchResultsContract.View):
            SearchResultsContract.View

    @FragmentScope
    @Binds abstract fun providesBaseViewFragment(fragment: SavedSearchResultsFragment):
            BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds abstract fun providesSearchResultsViewFragment(fragment: SavedSearchResultsFragment):
            SearchResultsViewFragment

    @FragmentScope
    @Binds abstract fun providesSavedSearchResultsPresenter(presenter: SavedSearchResultsPresenter):
            SavedSearchResultsContract.Presenter

    /**
     * Whoever injects SearchResultsContract.Presenter receives the one SavedSearchResultsPresenter
     * of this fragment component.
     */
    @FragmentScope
    @Binds abstract fun providesAnnouncerSearchResultsSuperPresenter(presenter: SavedSearchResultsContract.Presenter):
            SearchResultsContract.Presenter

    @FragmentScope
    @Binds abstract fun providesSavedSearchResultsNavigator(navigator: SavedSearchResultsNavigator):
            SavedSearchResultsContract.Navigator

    @FragmentScope
    @Binds abstract fun providesAnnouncerSearchResultsSuperNavigator(navigator: SavedSearchResultsContract.Navigator):
            SearchResultsContract.Navigator

    /**
     * Third alias of the same navigator instance, so activity results arrive at the object that
     * started the navigation.
     */
    @FragmentScope
    @Binds abstract fun providesActivityResultListener(listener: SavedSearchResultsContract.Navigator):
            ActivityResultListener

}
