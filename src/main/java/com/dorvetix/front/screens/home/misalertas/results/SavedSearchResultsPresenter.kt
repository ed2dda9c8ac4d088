/*
 * Presenter for saved-search results that inherits the whole search-results flow from
 * SearchResultsPresenter. Its injected dependencies are forwarded in the same order to the
 * superclass constructor, so the two parameter lists must stay aligned whenever the base signature
 * changes. The view and navigator arrive as saved-search contract types, bound in
 * SavedSearchResultsFragmentModule to this fragment's instances. The only behavioural change is
 * the useLastSearch answer, while the lifecycle overrides simply delegate.
 */
package com.dorvetix.front.screens.home.misalertas.results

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

class SavedSearchResultsPresenter @Inject constructor (
    view: SavedSearchResultsContract.View,
    navigator: SavedSearchResultsContract.Navigator,
    searchModelRepository: SearchModelRepository,
    prefRatingRepository: PrefRatingRepository,
    searchAvisoRepository: SearchAvisoRepository,
    prefHomeSearchRepository: PrefHomeSearchRepository,
    gtmManager: GTMManager,
    gtmSearchResults: GTMSearchResults,
    connectionManager: ConnectionManager,
    sessionData: SessionData,
    authManager: AuthManager,
    gtmRateMe: GTMRateMe,
) : SearchResultsPresenter(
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
), SavedSearchResultsContract.Presenter {

    /**
     * Always answers false; how the inherited presenter acts on this flag is decided in
     * SearchResultsPresenter.
     */
    override fun useLastSearch(): Boolean = false

    /**
     * This and the two overrides below only call super, so they leave the inherited lifecycle
     * handling unchanged.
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
}
