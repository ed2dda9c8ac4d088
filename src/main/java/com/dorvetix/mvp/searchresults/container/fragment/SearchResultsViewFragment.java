/*
 * Declares the fragment view that the navigator asks to show either card or map results for a
 * SearchModel, on top of the base fragment contract.
 */
package com.dorvetix.mvp.searchresults.container.fragment;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

public interface SearchResultsViewFragment extends BaseViewFragmentContract<BaseViewActivityContract> {

    void showCardsResults(SearchModel model);
    void showMapResults(SearchModel paramSearchModel, boolean paramBoolean);
}
