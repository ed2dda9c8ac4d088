/*
 * Declares how the web screen's presenter, navigator and view work together. The presenter drives
 * loading, retry and back handling; the navigator reads the start URL and renders or shares pages;
 * the view toggles the error, loading and title state.
 */
package com.dorvetix.mvp.webview;

import androidx.annotation.StringRes;

import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;

public interface WebViewContract {

    /**
     * The argument key under which the navigator's getUrl reads the starting page.
     */
    String BUNDLE_URL = "HomeWebFragmentSection";
    String BUNDLE_TITLE = "HomeNewsFragmentTitle";

    interface Presenter extends BasePresenter {

        void loadURL(String url, boolean addToStack);
        void retryLoadUrl();
        boolean backPressed();
    }

    interface Navigator extends BaseNavigator<WebViewFragment> {

        void navigateToWeb(String webUrl, String html);
        void shareLink(String url);
        String getUrl();
    }

    interface View extends BaseViewContract {
        void showErrorView();
        void hideErrorView();
        void setToolbarTitle(@StringRes int title);
    }
}
