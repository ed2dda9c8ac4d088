/*
 * Groups the view, presenter and navigator interfaces of the alert activation deep-link screen,
 * together with the argument key under which the URL is passed. The view offers three end states,
 * the presenter a close action, and the navigator the URL and a way to finish.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface DeepLinkActivacionAlertaContract {

    /**
     * Bundle key read by the navigator's getUrl; the value stored under it is the URL.
     */
    String URL = "DeepLinkActivacionAlertaContract.URL";

    interface View extends BaseViewContract {

        void setAlertaActivada();

        void setAlertaDesactivada();

        void setError();

    }

    interface Presenter extends BasePresenter {

        void close();

    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {

        String getUrl();

        void finish();

    }

}
