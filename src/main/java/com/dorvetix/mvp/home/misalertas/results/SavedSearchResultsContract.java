/*
 * Groups the saved-search results view, presenter and navigator types, each extending its
 * search-results counterpart; the navigator also takes activity results.
 */
package com.dorvetix.mvp.home.misalertas.results;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;

public interface SavedSearchResultsContract {

    interface View extends SearchResultsContract.View{
    }

    interface Presenter extends SearchResultsContract.Presenter {
    }

    interface Navigator extends SearchResultsContract.Navigator, ActivityResultListener {
    }
}
