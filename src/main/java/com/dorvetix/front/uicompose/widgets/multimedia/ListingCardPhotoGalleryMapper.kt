/*
 * Builds listing-card gallery data from an Aviso's multimedia and keeps only entries whose type is
 * PHOTO. Each kept entry raises either the attachment total or the photo total. It is then added
 * as a strip item until the cap is reached, and later entries only raise remainingCount.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import android.content.Context
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.model.aviso.MultimediaItem
import kotlin.jvm.JvmStatic

object ListingCardPhotoGalleryMapper {

    private const val MAX_LISTING_ITEMS = 8

    @JvmStatic
    @JvmOverloads
    fun map(
        aviso: Aviso,
        context: Context,
        maxListingItems: Int? = MAX_LISTING_ITEMS
    ): ListingCardPhotoGalleryData {
        val multimedia = AvisoMultimedia(aviso, false, context)
        val items = mutableListOf<StripMultimediaItem>()
        var remainingCount = 0
        var totalPhotoCount = 0
        var totalAttachmentCount = 0

        for (index in 0 until multimedia.count()) {
            if (multimedia.getType(index) != AvisoMultimedia.Type.PHOTO) continue
            val multimediaItem = multimedia[index]
            // Items of type 6 are counted as attachments, the rest as photos
            val isAttachment = multimediaItem?.type == 6
            // Totals are counted before the cap check, so they include skipped entries: ten photos
            // with a cap of 8 give 8 items, remainingCount 2 and totalPhotoCount 10.
            if (isAttachment) {
                totalAttachmentCount++
            } else {
                totalPhotoCount++
            }

            if (maxListingItems != null && items.size >= maxListingItems) {
                remainingCount++
                continue
            }

            // photoIndex is the item's position in the list, and sequenceInType is the 1-based
            // count within its kind, so photo, attachment, photo yields 1, 1, 2; a missing URL
            // becomes an empty string.
            items += StripMultimediaItem.Photo(
                thumbnailUrl = thumbnailUrlForListing(multimediaItem).orEmpty(),
                photoIndex = items.size,
                isAttachment = isAttachment,
                sequenceInType = if (isAttachment) totalAttachmentCount else totalPhotoCount
            )
        }

        return ListingCardPhotoGalleryData(
            items = items,
            remainingCount = remainingCount,
            totalPhotoCount = totalPhotoCount,
            totalAttachmentCount = totalAttachmentCount
        )
    }

    /**
     * Prefers smallUrl, tries mediumUrl and then largeUrl only for photos, then falls back to url,
     * and returns null when all of them are null or empty.
     */
    private fun thumbnailUrlForListing(multimediaItem: MultimediaItem?): String? {
        if (multimediaItem == null) return null
        if (!multimediaItem.smallUrl.isNullOrEmpty()) return multimediaItem.smallUrl
        if (multimediaItem.isPhoto) {
            if (!multimediaItem.mediumUrl.isNullOrEmpty()) return multimediaItem.mediumUrl
            if (!multimediaItem.largeUrl.isNullOrEmpty()) return multimediaItem.largeUrl
        }
        return multimediaItem.url.takeUnless { it.isNullOrEmpty() }
    }
}
