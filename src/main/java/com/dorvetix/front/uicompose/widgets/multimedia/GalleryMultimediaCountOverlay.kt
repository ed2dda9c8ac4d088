/*
 * Draws a horizontally scrolling row of small counter chips, one per media kind, each showing a
 * position or a count. The public composable hands each optional counter, click callback and
 * selected flag to the private chip in a fixed order: photo, video, 360 photo, 360 video, tour,
 * then attachment. Each chip draws nothing when its counter is null or its total is not positive,
 * so callers show a kind just by passing a counter with a positive total. Since activeKind is a
 * single value, at most one chip is drawn as selected; a null activeKind selects none.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P3Regular

/**
 * Unselected chips use 90% opaque white, so they read as slightly dimmer than the selected one.
 */
private val galleryCounterChipBackgroundInactive = Color.White.copy(alpha = 0.9f)
private val galleryCounterChipBackgroundActive = Color.White

@Composable
fun GalleryMultimediaCountOverlay(
    photoCounter: GalleryCounter? = null,
    videoCounter: GalleryCounter? = null,
    photo360Counter: GalleryCounter? = null,
    video360Counter: GalleryCounter? = null,
    tourCounter: GalleryCounter? = null,
    attachmentCounter: GalleryCounter? = null,
    activeKind: GalleryMultimediaCountOverlayActiveKind? = null,
    modifier: Modifier = Modifier,
    onPhotoClick: (() -> Unit)? = null,
    onVideoClick: (() -> Unit)? = null,
    onPhoto360Click: (() -> Unit)? = null,
    onVideo360Click: (() -> Unit)? = null,
    onTourClick: (() -> Unit)? = null,
    onAttachmentClick: (() -> Unit)? = null,
) {
    // Remembering the scroll state keeps the row's scroll position across recompositions.
    val scrollState = rememberScrollState()

    // Scrolling comes before padding in the chain, so the 10dp side padding belongs to the
    // scrolled content and moves with the chips.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each chip is selected only when activeKind equals its own kind.
        GalleryCounterChip(
            counter = photoCounter,
            iconRes = R.drawable.ic_camera_black_20,
            contentDescription = stringResource(R.string.content_description_gallery_photo_counter),
            onClick = onPhotoClick,
            selected = activeKind == GalleryMultimediaCountOverlayActiveKind.PHOTO
        )
        GalleryCounterChip(
            counter = videoCounter,
            iconRes = R.drawable.ic_camera_video_black_20,
            contentDescription = stringResource(R.string.content_description_gallery_video_counter),
            onClick = onVideoClick,
            selected = activeKind == GalleryMultimediaCountOverlayActiveKind.VIDEO
        )
        GalleryCounterChip(
            counter = photo360Counter,
            iconRes = R.drawable.ic_camera_360_black_20,
            contentDescription = stringResource(R.string.content_description_gallery_360_counter),
            onClick = onPhoto360Click,
            selected = activeKind == GalleryMultimediaCountOverlayActiveKind.PHOTO_360
        )
        GalleryCounterChip(
            counter = video360Counter,
            iconRes = R.drawable.ic_video_360_black_20,
            contentDescription = stringResource(R.string.content_description_gallery_video_360_counter),
            onClick = onVideo360Click,
            selected = activeKind == GalleryMultimediaCountOverlayActiveKind.VIDEO_360
        )
        GalleryCounterChip(
            counter = tourCounter,
            iconRes = R.drawable.ic_tour_virtual_black_20,
            contentDescription = stringResource(R.string.content_description_gallery_tour_counter),
            onClick = onTourClick,
            selected = activeKind == GalleryMultimediaCountOverlayActiveKind.TOUR
        )
        // Only the attachment chip passes a tint. The other chips keep Color.Unspecified, which
        // makes Icon draw its painter untinted.
        GalleryCounterChip(
            counter = attachmentCounter,
            iconRes = R.drawable.ic__ambiente_small,
            contentDescription = stringResource(R.string.content_description_gallery_attachment_counter),
            onClick = onAttachmentClick,
            iconTint = LocalCustomColorsPalette.current.black,
            selected = activeKind == GalleryMultimediaCountOverlayActiveKind.ATTACHMENT
        )

    }
}


/**
 * Renders one rounded, 28dp-high chip with an icon and a label built from the counter. It is
 * clickable only when onClick is not null.
 */
@Composable
private fun GalleryCounterChip(
    counter: GalleryCounter?,
    iconRes: Int,
    contentDescription: String,
    onClick: (() -> Unit)?,
    iconTint: Color = Color.Unspecified,
    selected: Boolean = false,
) {
    // This guard also makes the coerceIn range below valid, because coerceIn throws when total is
    // less than 1.
    if (counter == null || counter.total <= 0) return

    val total = counter.total
    // Clamps out-of-range positions into 1..total. For example, current 0 with total 10 shows as
    // 1, and current 12 with total 10 shows as 10.
    val current = counter.current.coerceIn(1, total)
    // With showTotalOnly, total 10 gives "10". Otherwise, total 1 gives "1", and current 2 with
    // total 10 gives "2/10".
    val label = if (counter.showTotalOnly) total.toString() else if (total == 1) current.toString() else "$current/$total"
    val background = if (selected) galleryCounterChipBackgroundActive else galleryCounterChipBackgroundInactive
    // The background is applied before clickable, so it fills the same area that takes the click.
    val chipModifier = Modifier
        .wrapContentWidth()
        .height(28.dp)
        .background(background, RoundedCornerShape(8.dp))
        .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)

    // The padding is added after the clickable from chipModifier, so the 5dp margin around the
    // content is also clickable.
    Box(
        modifier = chipModifier.padding(horizontal = 5.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // The icon is fixed at 20dp whatever the label's length.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = contentDescription,
                modifier = Modifier.size(20.dp),
                tint = iconTint
            )

            // The label sits 5dp after the icon, in 12sp black text, whatever the chip's
            // background.
            P3Regular(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp),
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                color = Color.Black
            )
        }
    }
}

/**
 * Shows chips in three label states, all with showTotalOnly left at its default: "2/10" for photo
 * and attachment, "1" for 360 photo and tour, and "1/2" for 360 video.
 */
@Composable
private fun GalleryMultimediaCountOverlayPreview() {
    DorvetixTheme {
        // Sets PHOTO_360 as the active kind so the preview shows one chip with the opaque
        // background next to dimmer ones.
        GalleryMultimediaCountOverlay(
            photoCounter = GalleryCounter(current = 2, total = 10),
            videoCounter = GalleryCounter(current = 1, total = 10),
            photo360Counter = GalleryCounter(current = 1, total = 1),
            video360Counter = GalleryCounter(current = 1, total = 2),
            tourCounter = GalleryCounter(current = 1, total = 1),
            attachmentCounter = GalleryCounter(current = 2, total = 10),
            activeKind = GalleryMultimediaCountOverlayActiveKind.PHOTO_360,
        )
    }
}
