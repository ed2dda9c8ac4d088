/*
 * Draws a horizontally paged gallery of strip items, with optional layers on top: per-kind
 * counters, a caption, an overflow badge on the last page and page dots. There is also an overload
 * that takes plain URLs and a placeholder for when no photo exists. The main composable keeps one
 * pager state. Each recomposition derives every counter and the highlighted kind from that state's
 * current page. Taps on the overlay and the targetPage parameter both move the pager through that
 * same state, and onPageChanged reports each page it settles on.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import kotlinx.coroutines.launch

/**
 * Main gallery. photoCount and attachmentCount, when given, replace the totals counted from items,
 * so a caller can show totals larger than the loaded list. onImageError and onMediaLinkClick are
 * only forwarded to each page.
 */
@Composable
fun PhotoGallery(
    items: List<StripMultimediaItem>,
    modifier: Modifier = Modifier,
    showDots: Boolean = false,
    caption: String? = null,
    targetPage: Int? = null,
    overflowCount: Int = 0,
    photoCount: Int? = null,
    attachmentCount: Int? = null,
    highlightAttachments: Boolean = false,
    showOverlay: Boolean = true,
    onImageClick: (Int) -> Unit,
    onImageError: (String) -> Unit = {},
    onPageChanged: ((Int) -> Unit)? = null,
    onMediaLinkClick: (String) -> Unit = {}
) {
    // Returns before the pager state is created, so an empty list draws nothing and reports no
    // page.
    if (items.isEmpty()) return

    // The page count is a lambda that reads items.size, so the pager follows changes in the list's
    // length.
    val pagerState = rememberPagerState(pageCount = { items.size })
    // Keyed on the current page, so the callback runs once with page 0 on first composition and
    // again each time the current page changes.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged?.invoke(pagerState.currentPage)
    }

    // Re-runs only when targetPage or the list size changes. Passing the same target again does
    // not pull the pager back after the user swipes away.
    LaunchedEffect(targetPage, items.size) {
        val target = targetPage ?: return@LaunchedEffect
        if (items.isEmpty()) return@LaunchedEffect
        // Out-of-range targets are clamped. For example, target 7 with 5 items scrolls to page 4,
        // and -2 scrolls to page 0.
        val safeTarget = target.coerceIn(0, items.lastIndex)
        if (safeTarget != pagerState.currentPage) {
            // Jumps without animation, and only when the pager is not already on the target page.
            pagerState.scrollToPage(safeTarget)
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // Clamped into the list's range so that take() and getOrNull below stay valid even if the
    // pager's page lies beyond a shortened list.
    val currentIndex = pagerState.currentPage.coerceIn(0, items.lastIndex)
    // Only Photo items split by isAttachment are counted here. A MediaLink of ATTACHMENT type adds
    // to neither total.
    val totalPhotos = photoCount ?: items.count { it is StripMultimediaItem.Photo && !it.isAttachment }
    val totalAttachments = attachmentCount ?: items.count { it is StripMultimediaItem.Photo && it.isAttachment }
    val totalVideos = items.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO }
    val totalPhoto360 = items.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.PHOTO_360 }
    val totalVideo360 = items.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO_360 }
    val totalTours = items.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.TOUR }
    val currentItem = items.getOrNull(currentIndex)
    val currentPhoto = currentItem as? StripMultimediaItem.Photo
    // Includes the current item, so the positions derived from it are 1-based.
    val itemsUntilCurrent = items.take(currentIndex + 1)
    // A non-attachment photo reports its own sequenceInType. For any other item, the photos up to
    // and including the current one are counted, with a floor of 1. For [Video, Photo] on page 0
    // the count is 0, so the photo counter shows 1.
    val currentPhotoIndex = currentPhoto
        ?.takeIf { !it.isAttachment }
        ?.sequenceInType
        ?: itemsUntilCurrent.count { it is StripMultimediaItem.Photo && !it.isAttachment }.coerceAtLeast(1)
    val currentAttachmentIndex = currentPhoto
        ?.takeIf { it.isAttachment }
        ?.sequenceInType
        ?: itemsUntilCurrent.count { it is StripMultimediaItem.Photo && it.isAttachment }.coerceAtLeast(1)
    // Same counting for each media type. For [Photo, Video, Photo, Video] on page 2 this gives 1,
    // and on page 3 it gives 2.
    val currentVideoIndex = itemsUntilCurrent
        .count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO }
        .coerceAtLeast(1)
    val currentPhoto360Index = itemsUntilCurrent
        .count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.PHOTO_360 }
        .coerceAtLeast(1)
    val currentVideo360Index = itemsUntilCurrent
        .count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO_360 }
        .coerceAtLeast(1)
    val currentTourIndex = itemsUntilCurrent
        .count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.TOUR }
        .coerceAtLeast(1)
    // indexOfFirst yields -1 when no item of that kind exists. The overlay handlers below test for
    // this.
    val firstPhotoIndex = items.indexOfFirst { it is StripMultimediaItem.Photo && !it.isAttachment }
    val firstVideoIndex = items.indexOfFirst { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO }
    val firstPhoto360Index = items.indexOfFirst { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.PHOTO_360 }
    val firstVideo360Index = items.indexOfFirst { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO_360 }
    val firstTourIndex = items.indexOfFirst { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.TOUR }
    val firstAttachmentIndex = items.indexOfFirst { it is StripMultimediaItem.Photo && it.isAttachment }
    // Chooses the kind the overlay highlights. A MediaLink of ATTACHMENT type highlights
    // attachments even though it is not counted in them. Any other item type gives null, so no
    // kind is highlighted.
    val currentOverlayKind = when (currentItem) {
        is StripMultimediaItem.Photo -> if (currentItem.isAttachment) {
            GalleryMultimediaCountOverlayActiveKind.ATTACHMENT
        } else {
            GalleryMultimediaCountOverlayActiveKind.PHOTO
        }

        is StripMultimediaItem.MediaLink -> when (currentItem.mediaType) {
            StripMediaType.VIDEO -> GalleryMultimediaCountOverlayActiveKind.VIDEO
            StripMediaType.PHOTO_360 -> GalleryMultimediaCountOverlayActiveKind.PHOTO_360
            StripMediaType.VIDEO_360 -> GalleryMultimediaCountOverlayActiveKind.VIDEO_360
            StripMediaType.TOUR -> GalleryMultimediaCountOverlayActiveKind.TOUR
            StripMediaType.ATTACHMENT -> GalleryMultimediaCountOverlayActiveKind.ATTACHMENT
        }

        else -> null
    }

    // Width fills the parent and height follows the fixed ratio, so a 320dp-wide gallery is 190dp
    // tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.6842105f)
    ) {
        // Each page receives the whole list and its page index, along with the click and error
        // callbacks.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            PhotoGalleryPage(items, onImageClick, onImageError, page, onMediaLinkClick)
        }

        // Box children are drawn in order, so the overlay, caption, badge and dots all paint above
        // the pager.
        if (showOverlay) {
            // Each counter is null when its total is 0, so that kind is left out of the overlay.
            GalleryMultimediaCountOverlay(
                photoCounter = totalPhotos.takeIf { it > 0 }?.let {
                    GalleryCounter(
                        current = currentPhotoIndex,
                        total = it
                    )
                },
                attachmentCounter = totalAttachments.takeIf { it > 0 }?.let {
                    // With highlightAttachments set, current equals total, for example 3 of 3,
                    // whatever page is shown.
                    if (highlightAttachments) {
                        GalleryCounter(
                            current = it,
                            total = it
                        )
                    } else {
                        GalleryCounter(
                            current = currentAttachmentIndex,
                            total = it
                        )
                    }
                },
                videoCounter = totalVideos.takeIf { it > 0 }?.let {
                    GalleryCounter(
                        current = currentVideoIndex,
                        total = it
                    )
                },
                photo360Counter = totalPhoto360.takeIf { it > 0 }?.let {
                    GalleryCounter(
                        current = currentPhoto360Index,
                        total = it
                    )
                },
                video360Counter = totalVideo360.takeIf { it > 0 }?.let {
                    GalleryCounter(
                        current = currentVideo360Index,
                        total = it
                    )
                },
                tourCounter = totalTours.takeIf { it > 0 }?.let {
                    GalleryCounter(
                        current = currentTourIndex,
                        total = it
                    )
                },
                activeKind = currentOverlayKind,
                onPhotoClick = if (firstPhotoIndex >= 0) {
                    { coroutineScope.launch { pagerState.animateScrollToPage(firstPhotoIndex) } }
                } else {
                    // Each handler is null when no item of its kind exists. Otherwise a tap
                    // launches, in the remembered scope, an animated scroll to the first item of
                    // that kind.
                    null
                },
                onVideoClick = if (firstVideoIndex >= 0) {
                    { coroutineScope.launch { pagerState.animateScrollToPage(firstVideoIndex) } }
                } else {
                    null
                },
                onPhoto360Click = if (firstPhoto360Index >= 0) {
                    { coroutineScope.launch { pagerState.animateScrollToPage(firstPhoto360Index) } }
                } else {
                    null
                },
                onVideo360Click = if (firstVideo360Index >= 0) {
                    { coroutineScope.launch { pagerState.animateScrollToPage(firstVideo360Index) } }
                } else {
                    null
                },
                onTourClick = if (firstTourIndex >= 0) {
                    { coroutineScope.launch { pagerState.animateScrollToPage(firstTourIndex) } }
                } else {
                    null
                },
                onAttachmentClick = if (firstAttachmentIndex >= 0) {
                    { coroutineScope.launch { pagerState.animateScrollToPage(firstAttachmentIndex) } }
                } else {
                    null
                },
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
            )
        }

        // Blank or null captions are skipped. The caption box sits 52dp above the bottom edge on a
        // mostly opaque surface color.
        if (!caption.isNullOrBlank()) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 52.dp)
                    .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.85f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                P2Regular(
                    text = caption,
                    color = LocalCustomColorsPalette.current.textColor
                )
            }
        }

        // Tinted badge over the last page telling how many more items exist.
        if (overflowCount > 0 && currentIndex == items.lastIndex) {
            // Drawn after the overlay and caption, so this tint covers them as well as the pager.
            // It shows only while the clamped index is on the last page. With overflowCount 5 and
            // 4 items, it appears on page 3.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.45f)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // overflowCount is passed as the format argument of the count string.
                    H5SemiBold(
                        text = stringResource(
                            R.string.gallery_listing_overflow_badge_count,
                            overflowCount
                        ),
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                    P2Regular(
                        text = stringResource(R.string.gallery_listing_overflow_badge_label),
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                }
            }
        }

        // Dots are drawn last and 44dp above the bottom edge, one per item, so they stay visible
        // over the overflow tint.
        if (showDots) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 44.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                repeat(items.size) { index ->
                    val selected = pagerState.currentPage == index
                    Box(
                        modifier = Modifier
                            .size(if (selected) 10.dp else 8.dp)
                            .clip(CircleShape)
                            .background(
                                if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(
                                    alpha = 0.5f
                                )
                            )
                    )
                }
            }
        }
    }
}

/**
 * Convenience overload for plain URL lists. Each URL's list index goes in as the second Photo
 * argument. onImageError and onMediaLinkClick are not exposed, so the main overload's empty
 * defaults apply.
 */
@Composable
fun PhotoGallery(
    imageUrls: List<String>,
    modifier: Modifier = Modifier,
    showDots: Boolean = false,
    caption: String? = null,
    targetPage: Int? = null,
    overflowCount: Int = 0,
    photoCount: Int? = null,
    attachmentCount: Int? = null,
    highlightAttachments: Boolean = false,
    showOverlay: Boolean = true,
    onImageClick: (Int) -> Unit,
    onPageChanged: ((Int) -> Unit)? = null
) {
    // Plain URLs are wrapped as photo items in list order.
    val items = imageUrls.mapIndexed { index, imageUrl ->
        StripMultimediaItem.Photo(imageUrl, index)
    }

    // All shared options pass straight through. Because every item is a Photo, the overlay can
    // only show photo or attachment counters here.
    PhotoGallery(
        items = items,
        onImageClick = onImageClick,
        modifier = modifier,
        showDots = showDots,
        caption = caption,
        targetPage = targetPage,
        overflowCount = overflowCount,
        photoCount = photoCount,
        attachmentCount = attachmentCount,
        highlightAttachments = highlightAttachments,
        showOverlay = showOverlay,
        onPageChanged = onPageChanged
    )
}

/**
 * Placeholder that fills its parent with the card background. The same string resource serves as
 * both the icon's content description and the visible label.
 */
@Composable
fun NoPhotoAvailable() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.card_background_color),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.no_photo_holder),
                contentDescription = stringResource(id = R.string.picture_unavailable),
                modifier = Modifier.size(100.dp),
                tint = LocalCustomColorsPalette.current.textColor
            )
            Spacer(modifier = Modifier.height(8.dp))
            H5SemiBold(
                stringResource(R.string.picture_unavailable),
                modifier = Modifier.padding(horizontal = 0.dp),
                color = LocalCustomColorsPalette.current.textColor
            )
        }
    }
}

/**
 * Two-photo preview with default options: overlay on, dots and caption off.
 */
@Preview("PhotoGallery with items", showBackground = true)
@Composable
private fun PhotoGalleryPreview() {
    DorvetixTheme {
        PhotoGallery(
            items = listOf(
                StripMultimediaItem.Photo("https://photos.example/1.jpg", 0),
                StripMultimediaItem.Photo("https://photos.example/2.jpg", 1)
            ),
            onImageClick = {}
        )
    }
}

/**
 * Exercises the URL overload, which wraps the two URLs before delegating.
 */
@Preview("PhotoGallery with urls", showBackground = true)
@Composable
private fun PhotoGalleryUrlsPreview() {
    DorvetixTheme {
        PhotoGallery(
            imageUrls = listOf(
                "https://photos.example/1.jpg",
                "https://photos.example/2.jpg"
            ),
            onImageClick = {}
        )
    }
}

/**
 * Shows the placeholder inside the app theme so its palette colors resolve.
 */
@Preview("NoPhotoAvailable", showBackground = true)
@Composable
private fun NoPhotoAvailablePreview() {
    DorvetixTheme {
        NoPhotoAvailable()
    }
}
