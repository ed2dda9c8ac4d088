/*
 * Carries out the web screen's navigation against its host fragment and activity. It reads the
 * target URL from the fragment arguments, loads URLs straight into the fragment's WebView, opens
 * the system share chooser for a link, finishes the activity, or swaps in ClassicSearchFragment as
 * home. Every action reaches the fragment through requireBaseView(), so most of them quietly do
 * nothing when no view is available.
 */
package com.dorvetix.front.screens.WebViewNoVideo

import android.content.Intent

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.intent
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.filtrosiniciales.ClassicSearchFragment

import javax.inject.Inject

class WebViewNoVideoNavigator @Inject constructor(baseViewFragment: WebViewNoVideoFragment):  FragmentNavigator<WebViewNoVideoFragment>(baseViewFragment), WebViewNoVideoContract.Navigator {
    /**
     * Yields the empty string when the fragment has no arguments, and null when arguments exist
     * but hold no value under BUNDLE_URL.
     */
    override fun retrieveUrl(): String? {
        return if (inputArguments != null) {
            inputArguments?.getString(WebViewNoVideoContract.BUNDLE_URL)
        } else {
            ""
        }
    }

    override fun navigateToWeb(url: String?) {
        val fragment = requireBaseView()
        if (fragment != null) {
            // A null URL is ignored, as is a fragment whose WebView has not been bound yet.
            url?.let { fragment.retrieveWebView()?.loadUrl(it) }
        }
    }

    override fun shareLink(link: String?) {
        if (link != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                requireBaseView()!!.requireBaseViewActivity()!!.requireBaseContext()!!
                    .getString(R.string.news_share_title)
            )
            intent.putExtra(Intent.EXTRA_TEXT, link)
            val shareTitle = requireBaseView()!!.requireBaseViewActivity()!!.requireBaseContext()!!
                .getString(R.string.share)
            // Wrapping the send intent in a chooser titled with the share string shows the app
            // picker instead of going straight to a default app.
            val shareIntent = Intent.createChooser(intent, shareTitle)
            val fragment = requireBaseView()
            if (fragment != null) {
                fragment.requireBaseViewActivity()?.startActivity(shareIntent)
            }
        }
    }

    override fun close() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun goHome() {
        val fragment = requireBaseView()
        if (fragment != null) {
            // Clear the initial fragment extra before going home
            fragment.requireBaseViewActivity()?.intent?.removeExtra("INITIAL_FRAGMENT_EXTRA")
        }
        // Runs whether or not the extra was removed above.
        requireBaseView()?.handleChangeFragment(ClassicSearchFragment())
    }
}
