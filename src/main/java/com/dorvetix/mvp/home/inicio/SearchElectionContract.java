/*
 * Defines the three roles of the search-choice screen. The View shows update alerts and supplies a
 * context. The Presenter receives button and dialog events. The Navigator carries out each move
 * the Presenter asks for: to the list, the map, the store page, app exit or the countries screen.
 */
package com.dorvetix.mvp.home.inicio;

import android.content.Context;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

public interface SearchElectionContract {
    interface View extends BaseViewContract {
        void showNonBlockingUpdateAlert();
        void showBlockingUpdateAlert();
        Context getActivityContext();
    }

    interface Presenter extends BasePresenter {
        void onClassicPressed();
        void onMapPressed();
        void openPlayStore(String packageName);
        void closeApp();
        void onClickOnboarding();
        String getVersion();
    }

    /**
     * The module also binds this navigator as the screen's ActivityResultListener, so one object
     * fills both roles.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<HomeViewActivity>>, ActivityResultListener {
        void navigateToClassic();
        void navigateToMap();
        void navigateToPlayStore(String packageName);
        void navigateToClose();
        void navigateToCountries();
    }
}
