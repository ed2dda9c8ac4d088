/*
 * Adapts the video-enabled chrome client for the YouTube fragment by handing its four views to the
 * parent in the parent's order: non-video layout, video layout, root view, then web view.
 */
package com.dorvetix.front.auxviews.aviso.gallery

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dorvetix.core.tools.VideoEnabledWebChromeClient
import com.dorvetix.core.tools.VideoEnabledWebView

class YoutubeFragmentWebChromeClient(
    view: View,
    nonVideoLayout: View,
    videoLayout: ViewGroup,
    webView: VideoEnabledWebView
) : VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, view, webView) {

    override fun onProgressChanged(view: WebView, progress: Int) {
        // Progress updates are ignored
    }

}
