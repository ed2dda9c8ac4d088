/*
 * Shows one gallery image without zoom by filling the base gallery's hooks. initialize finds the
 * image view and forwards taps to onItemClickListener. loadImage walks a large, medium, small URL
 * fallback. loadNoPhoto shows a placeholder drawable and hides the progress bar, so initialize
 * must run first because loadNoPhoto asserts imageItem non-null.
 */
package com.dorvetix.front.auxviews.aviso.gallery

import android.view.View
import com.dorvetix.R
import com.dorvetix.core.tools.image.ImageManager
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen

class ImageNoZoomGalleryFragment : ImageGalleryFragment() {

    private var imageItem: ImageViewArgen? = null

    override fun initialize() {
        imageItem = requireView().findViewById(R.id.image_item)
        imageItem?.apply {
            setOnClickListener {
                onItemClickListener?.invoke()
            }
        }
    }

    override fun loadImage() {
        tryLoadLargeImage()
    }

    override fun loadNoPhoto() {
        imageItem!!.setImageResource(R.drawable.no_photo_holder)
        progressBar!!.visibility = View.GONE
    }

    override fun getViewId(): Int {
        return R.layout.image_gallery_no_zoom_fragment
    }

    /**
     * Falls back by nullness only: a null largeUrl moves on to mediumUrl, a null mediumUrl moves
     * on to smallUrl, and smallUrl is passed on even when null.
     */
    protected fun tryLoadLargeImage() {
        if (multimediaItem!!.largeUrl == null) {
            tryLoadMediumImage()
            return
        }

        loadImageWithOptimalConfiguration(multimediaItem!!.largeUrl)
    }

    protected fun tryLoadMediumImage() {
        if (multimediaItem!!.mediumUrl == null) {
            tryLoadSmallImage()
            return
        }

        loadImageWithOptimalConfiguration(multimediaItem!!.mediumUrl)
    }

    protected fun tryLoadSmallImage() {
        loadImageWithOptimalConfiguration(multimediaItem!!.smallUrl)
    }

    /**
     * Does nothing when the URL or the image view is null, so an item whose three URLs are all
     * null leaves the view unloaded; otherwise shouldUseFullPerformance picks which ImageManager
     * call runs.
     */
    private fun loadImageWithOptimalConfiguration(url: String?) {
        url?.let { imageUrl ->
            imageItem?.let { imageView ->
                if (shouldUseFullPerformance())
                    ImageManager.loadWithFullPerformance(imageUrl, imageView, requireContext())
                else
                    ImageManager.load(imageUrl, imageView)
            }
        }
    }
}
