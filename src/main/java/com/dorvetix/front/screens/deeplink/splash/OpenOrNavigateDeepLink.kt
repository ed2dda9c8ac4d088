/*
 * Decoded links that should open in the browser go there; every other link, including null, goes
 * to the home screen as a parsed Uri.
 */
package com.dorvetix.front.screens.deeplink.splash

import android.net.Uri

internal fun DeepLinkSplashActivity.openOrNavigate(decodedUrl: String?) {
    when {
        decodedUrl != null && shouldOpenInBrowser(decodedUrl) -> openInBrowser(decodedUrl)
        decodedUrl != null && deepLinkHelper.needsRedirect(decodedUrl) -> navigateToHome(Uri.parse(decodedUrl))
        else -> navigateToHome(decodedUrl?.let { Uri.parse(it) })
    }
}
