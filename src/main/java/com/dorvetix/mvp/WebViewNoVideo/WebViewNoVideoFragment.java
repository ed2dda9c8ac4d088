/*
 * View-side interface that exposes the WebView, so the navigator can load URLs into it.
 */
package com.dorvetix.mvp.WebViewNoVideo;

import android.webkit.WebView;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface WebViewNoVideoFragment extends BaseViewFragment<BaseViewActivity>{
    WebView getWebView();
}
