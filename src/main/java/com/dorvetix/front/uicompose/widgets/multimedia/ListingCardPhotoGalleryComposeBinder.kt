/*
 * Lets View-based code, such as a list card, put the Compose gallery into an existing ComposeView.
 * The single bind call sets the disposal strategy first and then sets the content, forwarding
 * every argument unchanged to ListingCardGalleryContent.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlin.jvm.JvmStatic

object ListingCardPhotoGalleryComposeBinder {

    /**
     * JvmStatic lets Java callers call bind on the class directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun bind(
        composeView: ComposeView,
        items: List<StripMultimediaItem>,
        targetPage: Int,
        overflowCount: Int,
        totalPhotoCount: Int,
        totalAttachmentCount: Int,
        onImageClick: OnListingGalleryImageClick?,
        onPageChanged: OnListingGalleryPageChanged?
    ) {
        // This strategy keeps the composition alive while a recycled view sits in a pooling
        // container such as RecyclerView, and disposes it on window detach or release from the
        // pool.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        // Each bind call replaces the previous content with a composition built from the new
        // arguments.
        composeView.setContent {
            ListingCardGalleryContent(
                items = items,
                targetPage = targetPage,
                overflowCount = overflowCount,
                totalPhotoCount = totalPhotoCount,
                totalAttachmentCount = totalAttachmentCount,
                onImageClick = onImageClick,
                onPageChanged = onPageChanged
            )
        }
    }
}
