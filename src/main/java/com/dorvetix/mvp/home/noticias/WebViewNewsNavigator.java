/*
 * Navigator for the news screen, built on the generic web-view navigator from the scoped
 * WebViewFragment; shareLink is what the presenter calls when share is pressed.
 */
package com.dorvetix.mvp.home.noticias;

import com.dorvetix.front.screens.webview.WebViewFragment;
import com.dorvetix.front.screens.webview.WebViewNavigator;

import javax.inject.Inject;

public class WebViewNewsNavigator extends WebViewNavigator implements WebViewNewsContract.Navigator {

    @Inject
    public WebViewNewsNavigator(WebViewFragment baseViewFragment)  {
        super(baseViewFragment);
    }

    @Override
    public void shareLink(String url) {

    }

}
