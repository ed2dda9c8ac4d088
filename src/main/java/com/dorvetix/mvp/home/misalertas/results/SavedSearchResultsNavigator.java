/*
 * Saved-search navigator that adds nothing to SearchResultsNavigator except its contract type,
 * which includes ActivityResultListener; the fragment view and parent navigator pass straight to
 * the base class.
 */
package com.dorvetix.mvp.home.misalertas.results;

import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsNavigator;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment;

import javax.inject.Inject;

public class SavedSearchResultsNavigator extends SearchResultsNavigator implements SavedSearchResultsContract.Navigator {

    @Inject
    public SavedSearchResultsNavigator(SearchResultsViewFragment view, SearchResultsContract.ParentNavigator navigator) {
        super(view, navigator);
    }
}
