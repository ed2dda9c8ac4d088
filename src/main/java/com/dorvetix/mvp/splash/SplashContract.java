/*
 * Defines the splash screen's MVP roles: a view that animates the logo and can finish, a presenter
 * with no extra methods, and a navigator that leaves for the next screen and also listens for
 * activity results.
 */
package com.dorvetix.mvp.splash;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface SplashContract {   interface View extends BaseViewContract {

        void animateLogo();

        void finish();

    }

    interface Presenter extends BasePresenter {
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        void goToNextActivity();
    }


}
