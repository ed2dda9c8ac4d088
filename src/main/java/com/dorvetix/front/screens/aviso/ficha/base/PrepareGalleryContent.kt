/*
 * Binds the photo gallery widget to the gallery items, target page and handlers kept on the
 * fragment.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import androidx.compose.runtime.Composable

import com.dorvetix.front.uicompose.widgets.multimedia.PhotoGallery

class PrepareGalleryContent(
    private val fragment: AvisoDetailBaseFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // onPageChanged stores the page first, so the media-link handler, which reads
        // currentGalleryPage, gets the last page the widget reported. The overlay and navigation
        // buttons are then refreshed, and an optional external listener is notified.
        PhotoGallery(
            items =  fragment.galleryItems,
            targetPage = fragment.galleryTargetItem,
            onImageClick = { page -> fragment.onGalleryImageClick(page) },
            onMediaLinkClick = { link -> fragment.onGalleryMediaLinkClick(link, fragment.currentGalleryPage) },
            onPageChanged = { page ->
                fragment.currentGalleryPage = page
                fragment.refreshOverlayVisibility(page)
                fragment.refreshGalleryNavigationButtons(page)
                fragment.onGalleryPageChangedListener?.invoke(page)
            }
        )
    }

}
