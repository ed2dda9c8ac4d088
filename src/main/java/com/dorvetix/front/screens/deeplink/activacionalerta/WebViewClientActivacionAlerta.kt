/*
 * Fetches a page with Jsoup on the IO dispatcher and reports the outcome to a listener on the main
 * thread. loadUrl launches the work and dispatches on the failure flag from loadHtml. Either
 * callback receives a URL string, not the page body: the document's base URI on success, the
 * requested url on failure.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class WebViewClientActivacionAlerta
@Inject constructor() {

    interface WebClientListener {
        fun onWebLoaded(url: String?)
        fun onWebError(url: String?)
    }

    fun loadUrl(url: String?, listener: WebClientListener) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = loadHtml(url)
            withContext(Dispatchers.Main) {
                // A true flag means failure, so the error callback is checked first; a null url
                // reaches onWebError as null.
                if (result.first) {
                    listener.onWebError(result.second)
                } else {
                    listener.onWebLoaded(result.second)
                }
            }
        }
    }

    // The first value tells whether loading failed
    private suspend fun loadHtml(url: String?) : Pair<Boolean, String?> = try {
        if (url == null) {
            throw Exception()
        }
        val doc: Document = Jsoup.connect(url).get()
        Pair(false, doc.baseUri())
    } catch (e: Exception) {
        Pair(true, url)
    }

}
