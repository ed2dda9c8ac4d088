/*
 * Fixes the intent extra keys for the announcer id and name and narrows the search results
 * contract to this screen, with the Navigator also receiving activity results.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria.results;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;

public interface AnnouncerSearchResultsContract {
    String ANNOUNCER_ID_EXTRA    = "ANNOUNCER_ID_EXTRA";
    String ANNOUNCER_NAME_EXTRA    = "ANNOUNCER_NAME_EXTRA";

    interface View extends SearchResultsContract.View {}
    interface Navigator extends SearchResultsContract.Navigator, ActivityResultListener {}
    interface Presenter extends SearchResultsContract.Presenter {}
}
