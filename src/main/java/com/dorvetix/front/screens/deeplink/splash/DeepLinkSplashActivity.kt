/*
 * Resolves an incoming link once per activity launch by decoding the URL from the intent. Links
 * that the helper says need a redirect are loaded in WebViewDeepLinkSplash. Its onWebLoaded
 * callback continues through openOrNavigate, and onWebError falls back to HomeActivity with the
 * failed URL. Both the browser and home paths finish this activity after starting the next one.
 */
package com.dorvetix.front.screens.deeplink.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.core.tools.deeplink.DeepLinkHelper
import com.dorvetix.front.screens.home.HomeActivity

import javax.inject.Inject

/**
 * Entry of links to the portal: shows the splash, follows redirecting links (WebViewDeepLinkSplash) and
 * then opens the link in home, or in the browser when it is not the portal's.
 */
class DeepLinkSplashActivity : ComponentActivity(), WebViewDeepLinkSplash.WebClientListener {

    @Inject
    lateinit var deepLinkHelper: DeepLinkHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the helper is used below, because reading the lateinit field
        // earlier would throw.
        DorvetixApplication.getDorvetixAppComponent().inject(this)
        setContent { SplashThemedContent() }
        // After recreation the link was already handled, so only the splash is drawn again.
        if (savedInstanceState != null) return
        val decodedUrl = intent.data?.toString()?.let { deepLinkHelper.urlDecode(it) }
        if (decodedUrl != null && deepLinkHelper.needsRedirect(decodedUrl)) {
            WebViewDeepLinkSplash(deepLinkHelper).loadUrl(decodedUrl, this)
        } else {
            openOrNavigate(decodedUrl)
        }
    }

    override fun onWebLoaded(baseUri: String) = openOrNavigate(baseUri)

    override fun onWebError(url: String) = navigateToHome(Uri.parse(url))

    internal fun shouldOpenInBrowser(url: String): Boolean =
        Uri.parse(url).host?.endsWith(WebViewDeepLinkSplash.DOMAIN) == false

    internal fun openInBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
        finish()
    }

    internal fun navigateToHome(uri: Uri?) {
        val home = Intent(this, HomeActivity::class.java)
        // Without a URI, home opens plainly; with one, home receives the link as an ACTION_VIEW
        // intent.
        if (uri != null) home.setAction(Intent.ACTION_VIEW).setData(uri)
        startActivity(home)
        // Finishing keeps the splash out of the back stack.
        finish()
    }
}

@Composable
internal fun SplashContent() {
    Box(Modifier.fillMaxSize().background(colorResource(R.color.colorPrimary)))
}
