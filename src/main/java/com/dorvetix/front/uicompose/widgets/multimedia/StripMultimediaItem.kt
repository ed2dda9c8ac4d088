package com.dorvetix.front.uicompose.widgets.multimedia

/** Sealed type for items in the multimedia strip. */
sealed class StripMultimediaItem {
    /**
     * isAttachment and sequenceInType have defaults, so a plain photo needs only its URL and
     * index.
     */
    data class Photo(
        val thumbnailUrl: String,
        val photoIndex: Int,
        val isAttachment: Boolean = false,
        val sequenceInType: Int? = null
    ) : StripMultimediaItem()

    /**
     * Holds a URL but no page index.
     */
    data class MediaLink(val mediaType: StripMediaType, val url: String) : StripMultimediaItem()
}
