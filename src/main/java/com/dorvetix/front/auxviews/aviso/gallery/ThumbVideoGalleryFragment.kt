/*
 * Shows a video item as its YouTube thumbnail. loadImage pulls the video id out of
 * multimediaItem.url and loads a thumbnail URL built from the companion prefix, that id and the
 * large-image suffix. When the url or the id is missing it calls loadNoPhoto, which sets a
 * placeholder and hides the progress bar. Taps go to onItemClickListener unless a subclass
 * replaces the click listener.
 */
package com.dorvetix.front.auxviews.aviso.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvetix.R
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import java.util.regex.Matcher
import java.util.regex.Pattern

open class ThumbVideoGalleryFragment : ImageGalleryFragment() {

    private var videoId: String? = null
    private var imageItem: ImageViewArgen? = null
    val FORCE_FULL_PERFORMANCE_EXTRA = "FORCE_FULL_PERFORMANCE_EXTRA"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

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
        return R.layout.thumb_video_gallery_fragment
    }

    protected fun tryLoadLargeImage() {
        videoId = getFormattedUrl()

        // getFormattedUrl returns null for a missing url, so a null url always gives a null
        // videoId as well.
        if (multimediaItem!!.url == null || videoId == null) {
            loadNoPhoto()
            return
        }

        progressBar?.visibility = View.GONE
        imageItem!!.loadUrl(IMAGE_PREFIX_URL + videoId + IMAGE_LARGE)
    }

    private fun getFormattedUrl(): String? {
        // Captures the text after watch?v=, /videos/ or embed/ up to the first #, &, backslash or
        // ?; a URL containing watch?v=abc123&t=5 yields abc123.
        val watchUrlPattern: Pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\\\?]*")
        // Tried only when the first pattern finds nothing: captures the text after youtu.be/ up to
        // the first ?.
        val shortUrlPattern: Pattern = Pattern.compile("(?<=youtu\\.be\\/)[^?]*")
        multimediaItem?.let { item ->
            val url = item.url ?: return null
            val watchUrlMatcher: Matcher = watchUrlPattern.matcher(url)
            if (watchUrlMatcher.find()) {
                return watchUrlMatcher.group()
            } else {
                val shortUrlMatcher: Matcher = shortUrlPattern.matcher(url)
                if (shortUrlMatcher.find()) {
                    return shortUrlMatcher.group()
                }
            }
        }
        return null
    }

    companion object {
        private const val IMAGE_PREFIX_URL = "https://img.youtube.com/vi/"
        private const val IMAGE_SMALL = "/sddefault.jpg"
        private const val IMAGE_MEDIUM = "/mqdefault.jpg"
        private const val IMAGE_LARGE = "/hqdefault.jpg"
    }
}
