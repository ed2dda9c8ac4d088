/*
 * Defines the three roles of the registration-link screen. The presenter loads the page and judges
 * its content, the view switches between a success panel and an error panel, and the navigator
 * supplies the inputs and leaves the screen.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface DeepLinkRegistracionExitosaContract {

    /**
     * Argument key under which the navigator reads the URL to load.
     */
    String URL = "DeepLinkRegistracionExitosaContract.URL";

    interface View extends BaseViewContract {
        void showSuccess();
        void showError();
    }

    interface Presenter extends BasePresenter {
        void continueClick();
        void errorClick();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        void navigateToLogin();
        String getUrl();
        String getStringToCompare();
        void navigateToClose();
    }
}
