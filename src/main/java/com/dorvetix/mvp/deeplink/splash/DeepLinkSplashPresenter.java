/*
 * Sends a deep link onward once the view is ready. It decodes the URL that the navigator read from
 * the arguments. If DeepLinkHelper says the URL needs a redirect, it loads the URL in
 * WebViewDeepLinkSplash and navigates home when the web client reports the page loaded. Otherwise
 * it navigates home at once with the decoded URI.
 */
package com.dorvetix.mvp.deeplink.splash;

import android.net.Uri;

import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.tools.deeplink.DeepLinkHelper;

import javax.inject.Inject;

public class DeepLinkSplashPresenter extends BasePresenterImpl<DeepLinkSplashContract.View, DeepLinkSplashContract.Navigator> implements DeepLinkSplashContract.Presenter, WebViewDeepLinkSplash.WebClientListener {

    private WebViewDeepLinkSplash webViewDeepLinkSplash;
    private DeepLinkHelper deepLinkHelper;
    /**
     * This holds the decoded URL from the most recent onViewIsReady call.
     */
    private String decodedUrl;

    @Inject
    public DeepLinkSplashPresenter(DeepLinkSplashContract.View view,
                                   DeepLinkSplashContract.Navigator navigator,
                                   WebViewDeepLinkSplash webViewDeepLinkSplash,
                                   DeepLinkHelper deepLinkHelper) {
        super(view, navigator);
        this.webViewDeepLinkSplash = webViewDeepLinkSplash;
        this.deepLinkHelper = deepLinkHelper;
    }

    @Override
    public void onViewIsReady() {

        // getUrl can return null if the arguments lack the URL key, and that value is passed
        // straight to urlDecode.
        decodedUrl = deepLinkHelper.urlDecode(getNavigator().getUrl());

        if (deepLinkHelper.needsRedirect(decodedUrl)) {
            // Passing this as the listener routes the load result back to onWebLoaded or
            // onWebError.
            webViewDeepLinkSplash.loadUrl(decodedUrl, this);
        } else {
            getNavigator().navigateToHome(Uri.parse(decodedUrl));
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onWebLoaded(String url) {
        Uri uri = Uri.parse(url);
        // This uses the URL reported by the web client, which may differ from decodedUrl, and
        // always navigates through the VIEW-action path.
        getNavigator().navigateToHomeFromMandrillTrack(uri);
    }

    @Override
    public void onWebError(String url) {

    }

}
