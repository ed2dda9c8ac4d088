/*
 * Themed entry point for a listing card's gallery. It wraps everything in DorvetixTheme and shows
 * the no-photo placeholder when the item list is empty. Otherwise it hands the items and counts to
 * PhotoGallery with the overlay turned on.
 */
@file:JvmName("ListingCardPhotoGalleryComposeBinderKt")

package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.runtime.Composable
import com.dorvetix.front.uicompose.DorvetixTheme

@Composable
internal fun ListingCardGalleryContent(
    items: List<StripMultimediaItem>,
    targetPage: Int,
    overflowCount: Int,
    totalPhotoCount: Int,
    totalAttachmentCount: Int,
    onImageClick: OnListingGalleryImageClick?,
    onPageChanged: OnListingGalleryPageChanged?
) {
    DorvetixTheme {
        // An empty list never reaches PhotoGallery, so targetPage and the counts are ignored in
        // that case.
        if (items.isEmpty()) {
            NoPhotoAvailable()
        } else {
            // Safe calls turn null listener objects into no-op lambdas, so PhotoGallery always
            // gets non-null callbacks, and the index or page it reports is passed through
            // unchanged.
            PhotoGallery(
                items = items ,
                overflowCount = overflowCount,
                photoCount = totalPhotoCount,
                attachmentCount = totalAttachmentCount,
                targetPage = targetPage,
                showOverlay = true,
                onImageClick = { index ->
                    onImageClick?.onImageClick(index)
                },
                onPageChanged = { page ->
                    onPageChanged?.onPageChanged(page)
                }
            )
        }
    }
}
