/*
 * Adapts the generic search results presenter for the announcer screen. It passes every dependency
 * straight through to SearchResultsPresenter. The view and navigator it receives are the
 * announcer-specific bindings, so the base presenter works against AnnouncerSearchResultsNavigator
 * and its announcer-filtered search model. Its lifecycle overrides only call super. The one
 * behavioral change is useLastSearch.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results

import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.GTMRateMe
import com.dorvetix.core.analyitics.GTMSearchResults
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.SessionData
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.PrefHomeSearchRepository
import com.dorvetix.core.repository.PrefRatingRepository
import com.dorvetix.core.repository.SearchAvisoRepository
import com.dorvetix.core.repository.SearchModelRepository
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsPresenter
import javax.inject.Inject

class AnnouncerSearchResultsPresenter @Inject constructor(
    view: AnnouncerSearchResultsContract.View,
    navigator: AnnouncerSearchResultsContract.Navigator,
    searchModelRepository: SearchModelRepository,
    prefRatingRepository: PrefRatingRepository,
    searchAvisoRepository: SearchAvisoRepository,
    prefHomeSearchRepository: PrefHomeSearchRepository,
    gtmManager: GTMManager,
    gtmSearchResults: GTMSearchResults,
    connectionManager: ConnectionManager,
    sessionData: SessionData,
    authManager: AuthManager,
    gtmRateMe: GTMRateMe
) :
    SearchResultsPresenter(
        view,
        navigator,
        searchModelRepository,
        prefRatingRepository,
        searchAvisoRepository,
        prefHomeSearchRepository,
        gtmManager,
        gtmSearchResults,
        connectionManager,
        sessionData,
        authManager,
        gtmRateMe
    ), AnnouncerSearchResultsContract.Presenter {
    /**
     * This override and the two below only delegate to the base presenter and add nothing.
     */
    override fun onViewIsReady() {
        super.onViewIsReady()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returns false unconditionally, whatever the session or stored search state is.
     */
    override fun useLastSearch(): Boolean = false
}
