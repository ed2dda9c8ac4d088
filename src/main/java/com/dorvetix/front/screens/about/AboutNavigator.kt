/*
 * Opens external links and the app store listing from the about screen through HomeViewActivity,
 * and shows a short error toast when the intent cannot be started. openUrl makes a single attempt.
 * openPlayStore tries the store app's scheme first and falls back to the web store page.
 */
package com.dorvetix.front.screens.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dorvetix.R
import com.dorvetix.front.screens.base.navigator.ActivityNavigator
import com.dorvetix.front.screens.home.HomeViewActivity
import javax.inject.Inject

/**
 * AboutNavigator
 *
 * Handle all the navigation for [AboutFragment]
 *
 * @see AboutContract
 * @see AboutFragment
 */
class AboutNavigator @Inject constructor(view: HomeViewActivity) :
    ActivityNavigator<HomeViewActivity>(view), AboutContract.Navigator {

    override fun openUrl(url: String) {

        try {
            // Any exception here ends in the toast below, including ActivityNotFoundException when
            // no app handles the VIEW intent.
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        } catch (ev: Exception) {
            Toast.makeText(
                requireBaseView()!!.requireBaseContext(),
                R.string.unknown_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    override fun openPlayStore(packageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // Only an ActivityNotFoundException from the first attempt reaches this fallback; any
            // other exception propagates to the caller.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (ev: Exception) {
                Toast.makeText(
                    requireBaseView()!!.requireBaseContext(),
                    R.string.unknown_error,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    }
    /**
     * Kept empty because AboutModule registers this navigator as an ActivityResultListener, while
     * the intents above use startActivity and request no result.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
