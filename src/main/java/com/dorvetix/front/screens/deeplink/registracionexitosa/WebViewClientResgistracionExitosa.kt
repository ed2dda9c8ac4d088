/*
 * Fetches a page with Jsoup on the IO dispatcher and keeps only the markup of its h1 elements,
 * which is empty if there are none. It then reports on the main thread through WebClientListener:
 * onWebLoaded gets that markup, and onWebError gets the URL when the fetch throws, or an empty
 * string when the URL is null.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup

class WebViewClientResgistracionExitosa @Inject constructor() {

    interface WebClientListener {
        fun onWebLoaded(html: String?)
        fun onWebError(url: String?)
    }

    fun loadUrl(url: String?, listener: WebClientListener?) {
        CoroutineScope(Dispatchers.IO).launch {
            var onWebLoaded = false
            var uriResult = ""

            try {
                if (url == null) {
                    onWebLoaded = true
                    uriResult = ""
                } else {
                    val doc = Jsoup.connect(url).get()
                    uriResult = doc.select("h1").toString()
                }
            } catch (error: Exception) {
                onWebLoaded = true
                uriResult = url ?: ""
            }

            // The callbacks run on the main dispatcher; a null listener drops the result.
            withContext(Dispatchers.Main) {
                if (onWebLoaded) {
                    listener?.onWebError(uriResult)
                } else {
                    listener?.onWebLoaded(uriResult)
                }
            }
        }
    }
}
