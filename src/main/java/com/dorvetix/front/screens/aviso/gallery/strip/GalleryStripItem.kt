/*
 * Holds the entries of a gallery strip, where each entry is either an indexed photo thumbnail or a
 * typed link to other media.
 */
package com.dorvetix.front.screens.aviso.gallery.strip

sealed class GalleryStripItem {
    data class Photo(val thumbnailUrl: String, val photoIndex: Int) : GalleryStripItem()
    data class MediaLink(val type: Int, val url: String) : GalleryStripItem() {
        companion object {
            /**
             * These codes match the multimedia type numbers that the presenter maps to links.
             */
            const val TYPE_VIDEO = 2
            const val TYPE_PHOTO_360 = 3
            const val TYPE_VIDEO_360 = 4
            const val TYPE_TOUR = 5
            const val TYPE_ATTACHMENT = 6
        }
    }
}
