package com.dorvetix.front.uicompose.widgets.multimedia

/** Qué contador mostrar en el overlay. */
enum class GalleryMultimediaCountOverlayActiveKind {
    /**
     * Reordering these entries changes their ordinal values and compareTo order.
     */
    PHOTO, VIDEO, PHOTO_360, VIDEO_360, TOUR, ATTACHMENT
}
