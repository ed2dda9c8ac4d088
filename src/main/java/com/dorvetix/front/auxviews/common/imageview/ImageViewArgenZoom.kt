/*
 * Follows the same loading path as ImageViewArgen, with the full-image request builder and the
 * Base64-decoded native User-Agent header, but the target is a TouchImageView subclass.
 */
package com.dorvetix.front.auxviews.common.imageview

import android.content.Context
import android.util.AttributeSet

import coil.Coil

import com.dorvetix.core.tools.ImageConfigurationManager
import com.dorvetix.front.auxviews.common.touchview.TouchImageView

open class ImageViewArgenZoom(context: Context, attrs: AttributeSet?) : TouchImageView(context, attrs) {
    private val ic = ImageConfigurationManager(context)

    fun loadUrl(url: String?) {
        // Null or empty URLs enqueue nothing.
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
