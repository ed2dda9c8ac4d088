/*
 * Ties together the screen's presenter, view and navigator, and names the two bundle keys under
 * which a deep link passes either an SEO URL or a query URL.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface DeepLinkSearchResultsContract {

    String BUILD_ALERT_FROM_DEEPLINK_SEO =  "BUILD_ALERT_FROM_DEEPLINK_SEO";
    String BUILD_ALERT_FROM_DEEPLINK_QUERY = "BUILD_ALERT_FROM_DEEPLINK_QUERY";

    /**
     * Also an ActivityResultListener, so the fragment module can serve the same navigator in both
     * roles.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        boolean comeFromDeepLink();
        String getSeoUrl();
        void finish();
        boolean hasQuery();
        String getQuery();
        void navigateToSearch(SearchModel selectedSearchModel);
    }

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseViewContract {

    }
}
