/*
 * Builds the announcer-restricted search from the parent's search model. The parent model is
 * copied, the mode is forced to NORMAL, and an announcer filter is applied from the input
 * arguments.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results

import com.dorvetix.core.model.SearchModel
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsNavigator
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment
import javax.inject.Inject

class AnnouncerSearchResultsNavigator @Inject constructor(
    baseViewFragment: SearchResultsViewFragment,
    parentNavigator: SearchResultsContract.ParentNavigator?,
) : SearchResultsNavigator(baseViewFragment, parentNavigator),
    AnnouncerSearchResultsContract.Navigator {

    override fun getSearchModel(): SearchModel {
        // result is reassigned on every call, so each call starts again from a fresh copy of the
        // parent's model.
        result = SearchModel(super.getSearchModel())
        // A missing key yields -1, not null. announcerId is null only when inputArguments is null,
        // so an absent id still calls setAnnouncerFilter(-1, name).
        val announcerId = inputArguments?.getInt(AnnouncerSearchResultsContract.ANNOUNCER_ID_EXTRA, -1)
        val announcerName = inputArguments?.getString(AnnouncerSearchResultsContract.ANNOUNCER_NAME_EXTRA)
        result.mode = SearchModel.Mode.NORMAL
        // announcerName may be null here even when an id is present.
        announcerId?.let { result.setAnnouncerFilter(it, announcerName) }
        return result
    }
}
