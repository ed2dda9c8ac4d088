/*
 * Loads a remote image into this view through Coil. It starts from the full-image request builder
 * of ImageConfigurationManager and sends a User-Agent header built by Base64-decoding the result
 * of the native getUserAgent call.
 */
package com.dorvetix.front.auxviews.common.imageview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import coil.Coil

import com.dorvetix.core.tools.ImageConfigurationManager

open class ImageViewArgen(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val ic = ImageConfigurationManager(context)

    fun loadUrl(url: String?) {
        // Null or empty URLs are ignored, so the view keeps whatever it was already showing.
        if (url != null && url.isNotEmpty()) {
            val request = ic.getImageRequestBuilder(url, context)
                .target(this)
                .addHeader(
                    "User-Agent",
                    String(android.util.Base64.decode(getUserAgent(), android.util.Base64.DEFAULT))
                ).build()
            Coil.imageLoader(context).enqueue(request)
        }
    }

    open external fun getUserAgent(): String
}
