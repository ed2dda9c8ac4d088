/*
 * Binds the WebViewFragmentImpl's web view, error panel, retry button, video and non-video
 * containers, and loading view to views found in source. unbind nulls those fields and can be
 * called only once.
 */
package com.dorvetix.mvp.webview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;
import com.dorvetix.tools.VideoEnabledWebView;

public class WebViewFragmentImpl_ViewBinding implements Unbinder {
  private WebViewFragmentImpl target;

  public WebViewFragmentImpl_ViewBinding(WebViewFragmentImpl target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", VideoEnabledWebView.class);
    // Bound as a plain View without a type cast, like nonVideoLayout and loadingView, so any view
    // type with this id is accepted.
    target.ll_webError = Utils.findRequiredView(source, R.id.ll_webError, "field 'll_webError'");
    target.b_retry = Utils.findRequiredViewAsType(source, R.id.b_retry, "field 'b_retry'", Button.class);
    target.nonVideoLayout = Utils.findRequiredView(source, R.id.nonVideoLayout, "field 'nonVideoLayout'");
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", ViewGroup.class);
    // The loading view comes from the id fragment_home_news_progressbar, so the fragment's layout
    // must contain that id.
    target.loadingView = Utils.findRequiredView(source, R.id.fragment_home_news_progressbar, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    WebViewFragmentImpl target = this.target;
    // Throws on a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ll_webError = null;
    target.b_retry = null;
    target.nonVideoLayout = null;
    target.videoLayout = null;
    target.loadingView = null;
  }
}
