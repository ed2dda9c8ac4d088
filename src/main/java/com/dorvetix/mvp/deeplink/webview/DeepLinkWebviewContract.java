/*
 * Defines the roles of the deep-link web screen. The view exposes its WebView and a way to set the
 * toolbar title, the navigator supplies the URL to load and receives links that leave the page,
 * and the presenter adds nothing beyond its base type.
 */
package com.dorvetix.mvp.deeplink.webview;

import android.webkit.WebView;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface DeepLinkWebviewContract {

    interface View extends BaseViewContract {
        WebView getWebview();

        void upDateToolBar(String title);
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        void natigateToWhatsapp(String url);

        String getURL();
    }

    interface Presenter extends BasePresenter {

    }

    String URL = "DeepLinkWebviewContract.URL";
}
