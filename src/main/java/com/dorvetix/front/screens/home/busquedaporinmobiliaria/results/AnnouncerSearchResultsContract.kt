/*
 * Narrows the generic search results contracts to the announcer screen, adds activity result
 * handling to the navigator, and names the intent extra keys that carry the announcer id and name.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results

import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract

interface AnnouncerSearchResultsContract {
    interface Navigator : SearchResultsContract.Navigator, ActivityResultListener
    interface Presenter : SearchResultsContract.Presenter
    interface View : SearchResultsContract.View

    companion object {
        const val ANNOUNCER_ID_EXTRA = "ANNOUNCER_ID_EXTRA"
        const val ANNOUNCER_NAME_EXTRA = "ANNOUNCER_NAME_EXTRA"
    }
}
