/*
 * Connects the web-view screen's presenter to its fragment. It reads the start URL from the
 * fragment's arguments, pushes fetched HTML into the fragment's WebView, and opens the system
 * share chooser for a link. Each call reaches the fragment through requireBaseView(), so the
 * WebView and activity are looked up again every time rather than held. The ?. chains turn loading
 * into a no-op when no view is attached, while the !! chains used for sharing throw instead.
 */
package com.dorvetix.front.screens.webview

import android.content.Intent
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

open class WebViewNavigator @Inject constructor(baseViewFragment: WebViewFragment) :
    FragmentNavigator<WebViewFragment>(
        baseViewFragment
    ), WebViewContract.Navigator {

    /**
     * Reads the "HomeWebFragmentSection" argument. It returns null when arguments exist without
     * that key, and also when there are no arguments at all.
     */
    override fun retrieveUrl(): String? {
        val inputArguments = inputArguments
        if (inputArguments != null) {
            return inputArguments.getString("HomeWebFragmentSection")
        }
        return null
    }

    /**
     * Loads the fetched markup with url as the base URL, so relative links, images and scripts in
     * html resolve against the page they came from. The html!! is evaluated only when a WebView is
     * present, so a null html throws then but is ignored when no view is attached.
     */
    override fun navigateToWeb(url: String?, html: String?) {
        requireBaseView()?.retrieveWebView()?.loadDataWithBaseURL(url, html!!, "text/html", "utf-8", null)
        // Clears any error view left by an earlier failed fetch so the new content is visible.
        requireBaseView()?.hideErrorView()
        // Lets audio and video in the page start without the user tapping first.
        requireBaseView()?.retrieveWebView()?.settings?.mediaPlaybackRequiresUserGesture = false
    }

    /**
     * A null link does nothing. Otherwise both strings are read from the base context through !!,
     * so sharing throws if the view, activity or context is missing. The chooser asks the user to
     * pick the target app each time.
     */
    override fun shareLink(link: String?) {
        link?.let {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val shareTitle = requireBaseView()!!.requireBaseViewActivity()!!.requireBaseContext()!!.getString(R.string.news_share_title)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
            val selectiontitle = requireBaseView()!!.requireBaseViewActivity()!!.requireBaseContext()!!.getString(R.string.share)
            requireBaseView()?.requireBaseViewActivity()?.startActivity(Intent.createChooser(sharingIntent, selectiontitle))
        }
    }

    private fun applyDarkMode() {
        val darkModeJS = """
            (function() {
                if (!document.getElementById('dark-mode-style')) {
                    var style = document.createElement('style');
                    style.id = 'dark-mode-style';
                    style.innerHTML = '<style>
    html {
        filter: invert(90%) hue-rotate(180deg) !important;
    }
    img, video, picture, canvas {
        filter: invert(100%) hue-rotate(180deg) !important;
    }
    [style*="background-image"] {
        filter: invert(100%) hue-rotate(180deg) !important;
    }
</style>';
                    document.head.appendChild(style);
                }
            })();
        """.trimIndent()

        // Injects a style element that inverts the page colours, keeping media unchanged
        requireBaseView()?.retrieveWebView()?.evaluateJavascript(darkModeJS, null)
    }

}
