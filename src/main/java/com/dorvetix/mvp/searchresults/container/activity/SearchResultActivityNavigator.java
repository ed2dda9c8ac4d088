/*
 * Navigator for the search results activity, built on the injected base activity contract.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.navigator.ActivityNavigator;

import javax.inject.Inject;

public class SearchResultActivityNavigator extends ActivityNavigator<BaseViewActivityContract> implements SearchResultActivityContract.Navigator {

    @Inject
    public SearchResultActivityNavigator(BaseViewActivityContract view) {
        super(view);
    }

    /**
     * The card and map navigation entries required by the parent navigator contract perform no
     * action in this class.
     */
    @Override
    public void navigateToCardsResult() {

    }

    @Override
    public void navigateToMapResults() {

    }

    /**
     * Going back closes the whole activity through the base view instead of popping a fragment.
     */
    @Override
    public void navigateBack() {
        requireBaseView().finish();
    }
}
