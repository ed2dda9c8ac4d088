/*
 * Thumbnail variant of the Coil loader that remembers the last URL it enqueued and skips a new
 * request for that same URL. clearCache forgets the remembered URL, so the next loadUrl always
 * enqueues again.
 */
package com.dorvetix.front.auxviews.common.imageview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import coil.Coil

import com.dorvetix.core.tools.ImageConfigurationManager

open class ImageViewArgenMini(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val ic = ImageConfigurationManager(context)
    private var currentUrl: String? = null

    fun loadUrl(url: String?) {
        // This check runs before the null check, so repeating the same URL, or passing null after
        // null, returns without enqueuing anything.
        if(url == currentUrl)
            return

        if (url != null && url.isNotEmpty()) {
            currentUrl = url
           val request = ic.getThumbnailImageRequestBuilder(url, context)
               .target(this)
                    .addHeader(
                    "User-Agent",
                    String(android.util.Base64.decode(getUserAgent(), android.util.Base64.DEFAULT))
                ).build()
            Coil.imageLoader(context).enqueue(request)
        }
        else{
            // A null or empty URL loads nothing and only resets the remembered URL.
            currentUrl = null
        }
    }

    fun clearCache(){
        currentUrl = null
    }

    open external fun getUserAgent(): String
}
