/*
 * Marker interface for the saved-search results activity view, adding nothing to
 * BaseViewActivityContract.
 */
package com.dorvetix.front.screens.home.misalertas.results

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface SavedSearchResultsActivityView: BaseViewActivityContract {

}
