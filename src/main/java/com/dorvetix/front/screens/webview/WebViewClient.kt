/*
 * Downloads a page with Jsoup on the IO dispatcher, strips header, footer, share and ad elements,
 * and passes the cleaned HTML to a WebClientListener on the main thread. Each loadUrl call
 * launches in a new CoroutineScope, and loadHtml returns a Pair whose first value flags failure.
 */
package com.dorvetix.front.screens.webview

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

class WebViewClient @Inject constructor() {

    fun loadUrl(url: String, listener: WebClientListener) {
        CoroutineScope(Dispatchers.Main).launch {
            val html = loadHtml(url)

            // True means loadHtml failed, and second then holds the requested URL rather than
            // HTML.
            if (html.first) {
                listener.onWebError(html.second)
            } else {
                listener.onWebLoaded(html.second)
            }
        }
    }

    interface WebClientListener {
        fun onWebLoaded(html: String?)
        fun onWebError(url: String?)
    }

    private suspend fun loadHtml(url: String): Pair<Boolean, String> {
        return withContext(Dispatchers.IO) {
            try {
                val doc = Jsoup.connect(url).get()

                // Prefers the element with this id, else the first header tag; if neither exists,
                // nothing is removed.
                val styles = doc.body().getElementById("smart-head-mobile")
                    ?: doc.body().getElementsByTag("header").first()
                styles?.remove()

                // Navigation elements
                doc.body().getElementsByClass("main-footer")?.remove()
                doc.body().getElementsByClass("post-share")?.remove()

                // Ads
                doc.body().getElementById("ad_pos_wp-300x250")?.remove()

                Pair(false, doc.html())
            } catch (e: Exception) {
                // Any exception while fetching or parsing becomes an error result carrying the
                // original URL.
                Pair(true, url)
            }
        }
    }
}
