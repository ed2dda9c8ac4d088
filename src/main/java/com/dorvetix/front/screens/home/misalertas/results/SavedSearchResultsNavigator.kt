/*
 * Gives Dagger a concrete SavedSearchResultsContract.Navigator. The fragment view and the
 * activity-scoped ParentNavigator are passed straight to SearchResultsNavigator, with no added
 * behaviour.
 */
package com.dorvetix.front.screens.home.misalertas.results

import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsNavigator
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment

import javax.inject.Inject

class SavedSearchResultsNavigator @Inject constructor(
    baseViewFragment: SearchResultsViewFragment,
    parentNavigator: SearchResultsContract.ParentNavigator
): SearchResultsNavigator(baseViewFragment, parentNavigator), SavedSearchResultsContract.Navigator {
}
