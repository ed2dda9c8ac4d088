package com.dorvetix.front.auxviews.aviso.gallery

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.dorvetix.R
import com.dorvetix.core.tools.image.ImageManager

/**
 * Gallery page of a Tour item: shows its picture (or the no-photo holder); a tap opens the item's
 * URL in the app that handles it.
 */
class TourGalleryFragment : ImageGalleryFragment() {

    var imageView: ImageView? = null

    override fun initialize() {
        imageView = requireView().findViewById(R.id.image_item)
        imageView?.setOnClickListener {
            multimediaItem?.url?.let {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                } catch (ex: ActivityNotFoundException) {
                    onItemClickListener?.invoke()
                }
            }
        }
    }

    override fun loadImage() {
        val url = multimediaItem?.largeUrl ?: multimediaItem?.mediumUrl ?: multimediaItem?.smallUrl
        if (url == null) loadNoPhoto() else ImageManager.load(url, imageView)
    }

    override fun loadNoPhoto() {
        imageView?.setImageResource(R.drawable.no_photo_holder)
    }

    override fun getViewId(): Int {
        return R.layout.tour_gallery_fragment
    }
}
