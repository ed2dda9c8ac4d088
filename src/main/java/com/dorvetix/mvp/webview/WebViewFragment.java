/*
 * The fragment type whose web view the navigator renders fetched HTML into.
 */
package com.dorvetix.mvp.webview;

import android.webkit.WebView;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface WebViewFragment extends BaseViewFragment<BaseViewActivity> {
    public WebView getWebView();
}
