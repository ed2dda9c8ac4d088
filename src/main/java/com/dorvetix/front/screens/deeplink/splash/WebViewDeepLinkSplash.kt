/*
 * Fetches a link with Jsoup off the main thread, follows redirects and sends the final address to
 * a listener on the main thread. If the helper says the landed URL needs a redirect, the page is
 * fetched a second time. Result, click-id and alert links then lose their query string. An HTTP
 * status exception reports its URL as loaded, while any other failure reports the original URL as
 * an error.
 */
package com.dorvetix.front.screens.deeplink.splash

import com.dorvetix.core.tools.deeplink.DeepLinkHelper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.HttpStatusException
import org.jsoup.Jsoup

class WebViewDeepLinkSplash @Inject constructor(private val deepLinkHelper: DeepLinkHelper) {

    fun loadUrl(url: String, listener: WebClientListener) {
        CoroutineScope(Dispatchers.IO).launch {
            // This stays the result only if a status exception carries no URL.
            var urlOK = "https://$DOMAIN"
            var error = false
            try {
                val doc =
                    Jsoup.connect(url).userAgent(USER_AGENT).ignoreHttpErrors(true).timeout(5000)
                        .followRedirects(true).get()
                urlOK = doc.baseUri()
                if (deepLinkHelper.needsRedirect(urlOK)) {
                    val doc = Jsoup.connect(doc.baseUri()).userAgent(USER_AGENT).ignoreHttpErrors(true).timeout(5000)
                        .followRedirects(true).get()
                    urlOK = doc.baseUri()
                }
                // Result, click-id and alert links keep only the part before the query string
                urlOK = if (urlOK.contains(deepLinkHelper.VIEW_NAME_RESULT) || urlOK.contains(deepLinkHelper.FACEBOOK_CLICK_ID) || urlOK.contains(deepLinkHelper.SAVE_ALERT)) {
                    // For example, a matching "…/path?a=1" becomes "…/path", and a URL without a
                    // '?' is kept whole.
                    urlOK.split("\\?".toRegex())[0]
                } else urlOK
            } catch (e: HttpStatusException) {
                if (!e.url.isNullOrEmpty()) urlOK = e.url
            } catch (e: Exception) {
                e.printStackTrace()
                error = true
                urlOK = url
            }
            // The listener callbacks always run on the main thread.
            withContext(Dispatchers.Main) {
                if (!error) listener.onWebLoaded(urlOK)
                else listener.onWebError(urlOK)
            }
        }
    }

    interface WebClientListener {
        fun onWebLoaded(baseUri: String)
        fun onWebError(url: String)
    }
    companion object {
        const val DOMAIN = "portal.example"
        const val USER_AGENT = "Mozilla"
    }
}
