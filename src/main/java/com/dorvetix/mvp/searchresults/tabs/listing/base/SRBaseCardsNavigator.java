/*
 * Navigator for the card tabs that adds only a SearchModel getter to the base tab navigator. The
 * searchModel field is package-visible and this class has no setter, so it stays null until code
 * in this package assigns it.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.base;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabNavigator;

import javax.inject.Inject;

/**
 * Navigator for the search results cards tabs
 */

public class SRBaseCardsNavigator extends SearchResultsBaseTabNavigator
        implements SRBaseCardsContract.Navigator {


    SearchModel searchModel;

    @Inject
    public SRBaseCardsNavigator(
            BaseViewFragmentContract<BaseViewActivityContract> parentView) {
        super(parentView);
    }

    @Override
    public SearchModel getSearchModel() {
        return searchModel;
    }
}
