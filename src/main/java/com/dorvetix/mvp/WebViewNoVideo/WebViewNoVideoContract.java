/*
 * Groups the interfaces of the web screen. The view shows or hides an error and sets the title.
 * The navigator reads the start URL, loads, shares and leaves pages. The presenter loads, retries,
 * handles back and exits.
 */
package com.dorvetix.mvp.WebViewNoVideo;

import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;

public interface WebViewNoVideoContract {

    /**
     * Bundle keys whose text differs from the constant names; getUrl reads the start URL under
     * BUNDLE_URL, so whoever writes the arguments must use the same key.
     */
    String BUNDLE_URL = "HomeWebFragmentSection";
    String BUNDLE_TITLE = "HomeNewsFragmentTitle";

    interface View extends BaseViewContract {
        void showErrorView();
        void hideErrorView();
        void setToolbarTitle (int titleId);

    }

    interface Navigator extends BaseNavigator<WebViewNoVideoFragment> {

        String getUrl();
        void navigateToWeb(String url);
        void shareLink(String url);
        void close();
        void goHome();

    }

    interface Presenter extends BasePresenter {

        void loadURL (String s, boolean addToStack);
        void retryLoadUrl();
        boolean backPressed();
        void close();
        void goHome();
    }
}
