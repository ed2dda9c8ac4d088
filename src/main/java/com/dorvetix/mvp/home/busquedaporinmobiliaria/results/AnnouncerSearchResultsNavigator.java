/*
 * Narrows the base search results navigator to one announcer. Each time the search model is
 * requested, it rebuilds it from the base model and applies normal mode and the announcer filter.
 * The filter uses the id and name passed in the input arguments.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria.results;

import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsNavigator;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment;

import javax.inject.Inject;

public class AnnouncerSearchResultsNavigator extends SearchResultsNavigator implements AnnouncerSearchResultsContract.Navigator {

    @Inject
    public AnnouncerSearchResultsNavigator(SearchResultsViewFragment view, SearchResultsContract.ParentNavigator parentNavigator) {
        super(view, parentNavigator);
    }

    @Override
    public SearchModel getSearchModel() {
        result = new SearchModel(super.getSearchModel());
        // A missing id extra yields -1 and a missing name extra yields null; both are passed on
        // unchecked.
        int announcerId = getInputArguments().getInt(AnnouncerSearchResultsContract.ANNOUNCER_ID_EXTRA, -1);
        String announcerName = getInputArguments().getString(AnnouncerSearchResultsContract.ANNOUNCER_NAME_EXTRA);
        result.setMode(SearchModel.Mode.NORMAL);
        result.setAnnouncerFilter(announcerId, announcerName);

        return result;
    }
}
