/*
 * Makes a thumbnail tap open the video's URL in another app instead of calling
 * onItemClickListener. super.initialize runs first so the inherited image field is set, and the
 * new click listener then replaces the parent's on the same view. A null item or url leaves the
 * tap doing nothing, and when no app handles the intent an error alert is shown.
 */
package com.dorvetix.front.auxviews.aviso.gallery

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dorvetix.R
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import com.dorvetix.front.screens.base.helper.BaseViewHelper

class YoutubeThumbnailFragment : ThumbVideoGalleryFragment() {

    override fun initialize() {
        super.initialize()
        val imageItem: ImageViewArgen? = requireView().findViewById(R.id.image_item)
        imageItem?.apply {
            setOnClickListener {
                multimediaItem?.let {
                    it.url?.also { it ->
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                        } catch (ex: ActivityNotFoundException) {
                            BaseViewHelper.showAlert(requireContext(), getString(R.string.error), getString(R.string.browser_not_found_title))
                        }
                    }
                }
            }
        }
    }

}
