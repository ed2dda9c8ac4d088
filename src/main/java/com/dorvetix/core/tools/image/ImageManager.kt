package com.dorvetix.core.tools.image

import android.content.Context
import android.widget.ImageView
import coil.Coil
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.ImageConfigurationManager

/**
 * Loads images into ImageViews with Coil, through the request settings of [ImageConfigurationManager].
 * A null or empty URL shows the no-picture image.
 */
object ImageManager {

    private var configuration: ImageConfigurationManager? = null

    private fun configuration(context: Context): ImageConfigurationManager =
        configuration ?: ImageConfigurationManager(context).also { configuration = it }

    /** Sets up the process-wide image loader; called once by the Application. */
    @JvmStatic
    fun initializeImageConfiguration(context: Context) {
        val manager = configuration(context)
        manager.configureImageLoading(context)
        ImageConfigurationManager.configureComposeImageLoader(context)
    }

    @JvmStatic
    fun load(url: String?, imageView: ImageView?) {
        if (imageView == null) return
        val context = imageView.context
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.listing_camera)
            return
        }
        val request = configuration(context).getImageRequestBuilder(url, context).target(imageView).build()
        Coil.imageLoader(context).enqueue(request)
    }

    /** As [load], through the shared high-performance loader. */
    @JvmStatic
    fun loadWithFullPerformance(url: String?, imageView: ImageView?, context: Context) {
        if (imageView == null) return
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.listing_camera)
            return
        }
        val request = configuration(context).getImageRequestBuilder(url, context).target(imageView).build()
        ImageConfigurationManager.getOptimizedImageLoader(context).enqueue(request)
    }

    /** The listing's first photo, at thumbnail size; the no-picture image when it has none. */
    @JvmStatic
    fun loadFirstPictureThumb(context: Context, aviso: Aviso?, imageView: ImageView?) {
        if (imageView == null) return
        val url = aviso?.getFirstPhoto(context)?.smallUrl
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.listing_camera)
            return
        }
        val request = configuration(context).getThumbnailImageRequestBuilder(url, context).target(imageView).build()
        Coil.imageLoader(context).enqueue(request)
    }

    @JvmStatic
    fun getOptimalGalleryConfiguration(context: Context): Int =
        configuration(context).optimalGalleryConfiguration
}
