/*
 * Declares the three roles of the no-connection screen. The view receives the result of a
 * reconnect check. The presenter starts that check and decides what happens next. The navigator
 * leaves the screen for the election search.
 */
package com.dorvetix.mvp.home.noconnection;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

public interface NoConnectionContract {

    interface Presenter extends BasePresenter {

        void tryReconnect();

        void onConnectionResult(boolean isConnected);
    }

    interface View extends BaseViewContract {
        void onConnectionResult(boolean isConnected);
    }

    /**
     * The navigator is also an activity-result listener, so NoConnectionModule can bind one object
     * to both roles.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<HomeViewActivity>>, ActivityResultListener {
        void navigateToSearchElection();
    }
}
