/*
 * Carries out navigation on behalf of the web presenter. It reads the starting URL from the
 * fragment's arguments, renders fetched HTML into the fragment's web view, and opens a share
 * chooser for a link.
 */
package com.dorvetix.mvp.webview;

import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.mvp.base.FragmentNavigator;

import javax.inject.Inject;

public class WebViewNavigator extends FragmentNavigator<WebViewFragment> implements WebViewContract.Navigator {

    @Inject
    public WebViewNavigator(WebViewFragment baseView) {
        super(baseView);
    }

    @Override
    public String getUrl() {
        Bundle bundle = getInputArguments();
        if (bundle != null){
            return bundle.getString(WebViewContract.BUNDLE_URL);
        }

        // Missing arguments yield an empty string rather than null, so the presenter still has a
        // value to load and record.
        return "";
    }

    @Override
    public void navigateToWeb(String baseUrl, String html) {
        // The base URL lets relative links and resources in the HTML resolve against the page's
        // real address.
        getBaseView().getWebView().loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }

    @Override
    public void shareLink(String url) {
        // A null URL opens no chooser at all.
        if (url != null) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                    getBaseView().getBaseViewActivity().getContext().getString(R.string.news_share_title));
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            getBaseView().getBaseViewActivity().startActivity(Intent.createChooser(sendIntent,
                    getBaseView().getBaseViewActivity().getContext().getString(R.string.share)));
        }
    }
}
