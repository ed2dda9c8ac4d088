/*
 * Presents a strip of media for one listing. When the view is ready, it gets the multimedia object
 * from the navigator. It closes the screen if that object is missing, empty or yields no usable
 * URLs. Otherwise it flattens the object into strip items for the view. Clicks on photos open the
 * full gallery, and clicks on links open the URL. The stored multimedia field is shared between
 * onViewIsReady and onPhotoClicked, so a photo click before the view is ready passes null to the
 * gallery.
 */
package com.dorvetix.front.screens.aviso.gallery.strip

import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryStripPresenter @Inject constructor(
    view: GalleryStripContract.View,
    navigator: GalleryStripContract.Navigator
) : BasePresenterImpl<GalleryStripContract.View, GalleryStripContract.Navigator>(view, navigator),
    GalleryStripContract.Presenter {

    /**
     * This is null until onViewIsReady runs, and it is reused as-is by photo clicks.
     */
    private var avisoMultimedia: AvisoMultimedia? = null

    override fun onViewIsReady() {
        avisoMultimedia = navigator?.retrieveAvisoMultimedia()
        if (avisoMultimedia == null) {
            navigator?.close()
            return
        }
        // Running on Dispatchers.Main keeps the view and navigator calls on the Android main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            avisoMultimedia?.let { aviso ->
                if (aviso.count() == 0) {
                    navigator?.close()
                    return@launch
                }
                // This is the third way to close: items exist but none have a usable URL.
                val stripItems = buildStripItemsFromAvisoMultimedia(aviso)
                if (stripItems.isNotEmpty()) {
                    view?.loadStripItems(stripItems)
                } else {
                    navigator?.close()
                }
            }
        }
    }

    /**
     * Sorts URLs by type code in a single pass, then emits the groups in a fixed order regardless
     * of source order: photos, videos, 360 photos, 360 videos, tours, then attachments. Unlisted
     * type codes are skipped.
     */
    private fun buildStripItemsFromAvisoMultimedia(avisoMultimedia: AvisoMultimedia): List<GalleryStripItem> {
        val photoUrls = mutableListOf<String>()
        val videoUrls = mutableListOf<String>()
        val photo360Urls = mutableListOf<String>()
        val video360Urls = mutableListOf<String>()
        val tourUrls = mutableListOf<String>()
        val attachmentUrls = mutableListOf<String>()

        for (i in 0 until avisoMultimedia.count()) {
            val item = avisoMultimedia.get(i) ?: continue
            when (item.type) {
                1 -> {
                    // Photos and attachments use smallUrl and drop only empty strings. Types 2 to
                    // 5 use url and drop null or blank values.
                    val smallUrl = item.smallUrl!!
                    if (smallUrl.isNotEmpty()) {
                        photoUrls.add(smallUrl)
                    }
                }
                2 -> item.url?.takeIf { it.isNotBlank() }?.let { videoUrls.add(it) }
                3 -> item.url?.takeIf { it.isNotBlank() }?.let { photo360Urls.add(it) }
                4 -> item.url?.takeIf { it.isNotBlank() }?.let { video360Urls.add(it) }
                5 -> item.url?.takeIf { it.isNotBlank() }?.let { tourUrls.add(it) }
                6 -> {
                    val smallUrl = item.smallUrl!!
                    if (smallUrl.isNotEmpty()) {
                        attachmentUrls.add(smallUrl)
                    }
                }
            }
        }

        val stripItems = mutableListOf<GalleryStripItem>()
        var photoIndex = 0

        // For example, the source [attachment a, photo p1, video v, photo p2] gives Photo(p1,0),
        // Photo(p2,1), MediaLink(2,v), Photo(a,2). photoIndex counts only Photo entries, so it can
        // differ from the list position.
        photoUrls.forEach { stripItems.add(GalleryStripItem.Photo(it, photoIndex++)) }
        videoUrls.forEach { stripItems.add(GalleryStripItem.MediaLink(GalleryStripItem.MediaLink.TYPE_VIDEO, it)) }
        photo360Urls.forEach { stripItems.add(GalleryStripItem.MediaLink(GalleryStripItem.MediaLink.TYPE_PHOTO_360, it)) }
        video360Urls.forEach { stripItems.add(GalleryStripItem.MediaLink(GalleryStripItem.MediaLink.TYPE_VIDEO_360, it)) }
        tourUrls.forEach { stripItems.add(GalleryStripItem.MediaLink(GalleryStripItem.MediaLink.TYPE_TOUR, it)) }
        // Attachments continue the photo index sequence after the photos
        attachmentUrls.forEach { stripItems.add(GalleryStripItem.Photo(it, photoIndex++)) }

        return stripItems
    }

    override fun onPhotoClicked(photoIndex: Int) {
        // The strip's photoIndex is handed to the gallery unchanged as its starting position.
        navigator?.navigateToGallery(avisoMultimedia, photoIndex)
    }

    override fun onMediaLinkClicked(url: String) {
        navigator?.openUrl(url)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }
}
