/*
 * Binds the announcer fragment, presenter and navigator to their own contracts and to the generic
 * search results types. Generic code resolved inside this fragment component therefore receives
 * the announcer implementations. Every binding is @FragmentScope, so each type resolves to one
 * instance per fragment component. The aliases from generic to announcer types keep both names
 * pointing at that same instance.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment
import dagger.Binds
import dagger.Module

@Module
@Suppress("unused")
abstract class AnnouncerSearchResultsFragmentModule {
    /**
     * A single fragment instance backs this binding and the next two, so all three view types
     * inject the same object.
     */
    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(
        announcerSearchResultsFragment: AnnouncerSearchResultsFragment
    ): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesSearchResultsViewFragment(
        view: AnnouncerSearchResultsFragment
    ): SearchResultsViewFragment

    @FragmentScope
    @Binds
    abstract fun providesAnnouncerSearchResultsView(
        view: AnnouncerSearchResultsFragment
    ): AnnouncerSearchResultsContract.View

    @FragmentScope
    @Binds
    abstract fun providesAnnouncerSearchResultsPresenter(
        presenter: AnnouncerSearchResultsPresenter
    ): AnnouncerSearchResultsContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesAnnouncerSearchResultsNavigator(
        navigator: AnnouncerSearchResultsNavigator
    ): AnnouncerSearchResultsContract.Navigator

    /**
     * These aliases go through the announcer contract bindings rather than the concrete classes,
     * so generic and announcer types share one scoped instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesAnnouncerSearchResultsSuperView(
        announcerSearchResultsView: AnnouncerSearchResultsContract.View
    ): SearchResultsContract.View

    @FragmentScope
    @Binds
    abstract fun providesAnnouncerSearchResultsSuperPresenter(
        announcerSearchResultsPresenter: AnnouncerSearchResultsContract.Presenter
    ): SearchResultsContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesAnnouncerSearchResultsSuperNavigator(
        announcerSearchResultsNavigator: AnnouncerSearchResultsContract.Navigator
    ): SearchResultsContract.Navigator

    /**
     * The navigator doubles as the ActivityResultListener, so anything in this component asking
     * for a listener gets the navigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(
        listener: AnnouncerSearchResultsContract.Navigator
    ): ActivityResultListener
}
