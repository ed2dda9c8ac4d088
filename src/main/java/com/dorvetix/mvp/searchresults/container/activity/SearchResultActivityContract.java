/*
 * Declares the navigator, view and presenter roles for the search results activity screen. The
 * contract adds no methods of its own beyond those it inherits.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BasicUIContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;

public interface SearchResultActivityContract {

    /**
     * Extending SearchResultsContract.ParentNavigator lets the activity's navigator also serve the
     * hosted results fragment.
     */
    interface Navigator extends BaseNavigatorContract<BaseViewActivityContract>, SearchResultsContract.ParentNavigator {
    }

    interface View extends BasicUIContract {
    }

    interface Presenter extends BasePresenterContract {
    }
}
