/*
 * Holds a listing card's gallery strip items, overflow count, and photo and attachment totals.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

data class ListingCardPhotoGalleryData(
    val items: List<StripMultimediaItem>,
    val remainingCount: Int,
    val totalPhotoCount: Int,
    val totalAttachmentCount: Int
)
