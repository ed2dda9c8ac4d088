/*
 * Carries out navigation for the presenter, always through the injected fragment. It reads the
 * start URL from the fragment arguments, loads pages into the fragment's WebView and opens a share
 * chooser. It can also finish the activity or swap in SearchElectionFragment.
 */
package com.dorvetix.mvp.WebViewNoVideo;

import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.inicio.SearchElectionFragment;

import javax.inject.Inject;

/**
 * The navigator abstracts the logic of how fragments navigates from one to other, so
 * the fragment doesn't bring the activities responsibilities.
 */
public class WebViewNoVideoNavigator extends FragmentNavigator<WebViewNoVideoFragment> implements WebViewNoVideoContract.Navigator {

    @Inject
    public WebViewNoVideoNavigator(WebViewNoVideoFragment baseViewFragment) {

        super(baseViewFragment);
    }

    @Override
    public String getUrl() {

        // Stays empty when there are no arguments; a bundle without the key gives null instead.
        String url = "";
        Bundle bundle = getInputArguments();
        if (bundle != null) {
            url = bundle.getString(WebViewNoVideoContract.BUNDLE_URL);
        }
        return url;
    }

    @Override
    public void navigateToWeb(final String url) {
        // Loads straight into the WebView with no history handling, since the presenter keeps the
        // URL stack.
        getBaseView().getWebView().loadUrl(url);

    }

    @Override
    public void shareLink(String url) {
        // A null url does nothing; otherwise a chooser lets the user pick the app, with the
        // subject taken from a string resource.
        if (url != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getBaseView().getBaseViewActivity().getContext().getString(R.string.news_share_title));
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            getBaseView().getBaseViewActivity().startActivity(Intent.createChooser(sendIntent, getBaseView().getBaseViewActivity().getContext().getString(R.string.share)));
        }
    }

    @Override
    public void close() {
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void goHome() {
        // Clears this extra on the activity's intent before the fragment switch, so later reads of
        // that intent no longer find it.
        getBaseView().getBaseViewActivity().getIntent().removeExtra("INITIAL_FRAGMENT_EXTRA");
        getBaseView().handleChangeFragment(new SearchElectionFragment());
    }
}
