/*
 * Groups the view, presenter and navigator roles of the splash screen. It also defines the key
 * under which the launching URL travels from the activity into the fragment arguments.
 */
package com.dorvetix.mvp.deeplink.splash;

import android.net.Uri;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface DeepLinkSplashContract {

    /**
     * DeepLinkSplashActivity writes this key and DeepLinkSplashNavigator.getUrl reads it, so both
     * must use this constant.
     */
    String URL = "DeepLinkSplashContract.URL";

    interface View extends BaseViewContract {
    }


    interface Presenter extends BasePresenter {
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {

        String getUrl();

        void navigateToHome(Uri uri);

        /**
         * The implementation always starts home with the VIEW action and this URI, whatever the
         * launching intent's action was.
         */
        void navigateToHomeFromMandrillTrack(Uri uri);
    }
}
