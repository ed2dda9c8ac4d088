/*
 * Shows a full-screen, black-backed pager of photos and media-link pages with pinch and double-tap
 * zoom, panning limited to the screen, swipe-down to dismiss, and a tap that shows or hides the
 * overlay controls. Both public overloads lead into one private composable; the URL overload first
 * wraps each URL as a photo item. The plain state values scaleValue and offsetValue hold the
 * current zoom and pan. Four stacked pointer handlers write them, and each write is then copied
 * into the Animatables that graphicsLayer draws. One scale/offset pair is remembered for the whole
 * pager, and page swiping is turned off while it is zoomed in.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.dorvetix.front.uicompose.DorvetixTheme
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Passes every argument unchanged to the shared content composable, so mixed photo and media-link
 * lists keep their click callback.
 */
@Composable
fun HorizontalPhotoGallery(
    items: List<StripMultimediaItem>,
    initialPage: Int,
    onDismiss: () -> Unit,
    onShare: (() -> Unit)? = null,
    caption: String? = null,
    onMediaLinkClick: (url: String) -> Unit = {},
    onFavorite: (() -> Unit)? = null,
    onIgnore: (() -> Unit)? = null,
    favVisible: Boolean = true,
    isFavorite: Boolean = false,
    ignoreEnabled: Boolean = true,
    ignoreIconResId: Int? = null,
    ignoreTextResId: Int? = null,
    scrollRequest: GalleryScrollRequest? = null,
    onPageChanged: ((Int) -> Unit)? = null,
    onControlsVisibilityChanged: ((Boolean) -> Unit)? = null,
    edgeToEdgeContent: Boolean = false
) {
    HorizontalPhotoGalleryContent(
        items = items,
        initialPage = initialPage,
        onDismiss = onDismiss,
        onShare = onShare,
        caption = caption,
        onMediaLinkClick = onMediaLinkClick,
        onFavorite = onFavorite,
        onIgnore = onIgnore,
        favVisible = favVisible,
        isFavorite = isFavorite,
        ignoreEnabled = ignoreEnabled,
        ignoreIconResId = ignoreIconResId,
        ignoreTextResId = ignoreTextResId,
        scrollRequest = scrollRequest,
        onPageChanged = onPageChanged,
        onControlsVisibilityChanged = onControlsVisibilityChanged,
        edgeToEdgeContent = edgeToEdgeContent
    )
}

/**
 * Photo-only overload: it builds the item list from plain URLs and otherwise takes the same
 * options as the item-list overload.
 */
@Composable
fun HorizontalPhotoGallery(
    imageUrls: List<String>,
    initialPage: Int,
    onDismiss: () -> Unit,
    onShare: (() -> Unit)? = null,
    caption: String? = null,
    onFavorite: (() -> Unit)? = null,
    onIgnore: (() -> Unit)? = null,
    favVisible: Boolean = true,
    isFavorite: Boolean = false,
    ignoreEnabled: Boolean = true,
    ignoreIconResId: Int? = null,
    ignoreTextResId: Int? = null,
    scrollRequest: GalleryScrollRequest? = null,
    onPageChanged: ((Int) -> Unit)? = null,
    onControlsVisibilityChanged: ((Boolean) -> Unit)? = null,
    edgeToEdgeContent: Boolean = false
) {
    // Each photo's index is its position in the list, e.g. ["a", "b"] gives Photo("a", 0) and
    // Photo("b", 1).
    val items = imageUrls.mapIndexed { index, url ->
        StripMultimediaItem.Photo(
            thumbnailUrl = url,
            photoIndex = index
        )
    }

    // Every item built above is a Photo, so no media-link page can appear and the click callback
    // is an empty lambda.
    HorizontalPhotoGalleryContent(
        items = items,
        initialPage = initialPage,
        onDismiss = onDismiss,
        onShare = onShare,
        caption = caption,
        onMediaLinkClick = {},
        onFavorite = onFavorite,
        onIgnore = onIgnore,
        favVisible = favVisible,
        isFavorite = isFavorite,
        ignoreEnabled = ignoreEnabled,
        ignoreIconResId = ignoreIconResId,
        ignoreTextResId = ignoreTextResId,
        scrollRequest = scrollRequest,
        onPageChanged = onPageChanged,
        onControlsVisibilityChanged = onControlsVisibilityChanged,
        edgeToEdgeContent = edgeToEdgeContent
    )
}

@Composable
private fun HorizontalPhotoGalleryContent(
    items: List<StripMultimediaItem>,
    initialPage: Int,
    onDismiss: () -> Unit,
    onShare: (() -> Unit)?,
    caption: String?,
    onMediaLinkClick: (url: String) -> Unit,
    onFavorite: (() -> Unit)?,
    onIgnore: (() -> Unit)?,
    favVisible: Boolean,
    isFavorite: Boolean,
    ignoreEnabled: Boolean,
    ignoreIconResId: Int?,
    ignoreTextResId: Int?,
    scrollRequest: GalleryScrollRequest?,
    onPageChanged: ((Int) -> Unit)?,
    onControlsVisibilityChanged: ((Boolean) -> Unit)?,
    edgeToEdgeContent: Boolean
) {
    // The upper bound is floored at 0, so an empty list gives coerceIn(0, 0) instead of an invalid
    // range that would throw. With 5 items, initialPage 9 becomes 4 and -2 becomes 0.
    val safeInitialPage = initialPage.coerceIn(0, (items.size - 1).coerceAtLeast(0))
    // Page count is read through a lambda, so the pager follows the size of the current items
    // list.
    val pagerState = rememberPagerState(
        initialPage = safeInitialPage,
        pageCount = { items.size }
    )

    // Screen dimensions in pixels, used to clamp panning
    val configuration = LocalConfiguration.current
    // Orientation decides whether shouldEnableVerticalPanning compares the zoomed image height
    // with the screen height or with the screen width.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val density = LocalDensity.current
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    // Filled only when the current page's image has loaded; until then the height stays 0 and
    // vertical panning by drag stays off.
    var originalImageWidth by remember { mutableStateOf(0f) }
    var originalImageHeight by remember { mutableStateOf(0f) }

    // These Animatables are what graphicsLayer reads. Gestures snapTo them and double tap or
    // release animates them, always toward scaleValue/offsetValue.
    val scale = remember { Animatable(1f) }
    val offset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    // Gesture handlers read and write these synchronously, so each event builds on the previous
    // one without waiting for the launched snapTo calls to finish.
    var scaleValue by remember { mutableStateOf(1f) }
    var offsetValue by remember { mutableStateOf(Offset.Zero) }

    val coroutineScope = rememberCoroutineScope()

    // State for controlling the visibility of gallery overlay UI
    var areGalleryControlsVisible by remember { mutableStateOf(true) }

    // Number of active pointers; also restarts the drag detector when it changes
    val pointerCountState = remember { mutableStateOf(0) }

    // State to track the number of active pointers (fingers) on the screen
    var fingersDown by remember { mutableStateOf(0) }

    // Report controls visibility changes
    LaunchedEffect(areGalleryControlsVisible) {
        // Also runs once on first composition, so the caller learns the initial visible state
        // (true).
        onControlsVisibilityChanged?.invoke(areGalleryControlsVisible)
    }

    // Fires once with the starting page and again every time currentPage changes.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged?.invoke(pagerState.currentPage)
    }

    // Keyed on requestId, so asking for the same page twice with a new id scrolls again; a null
    // request does nothing. The page is clamped like the initial page, e.g. page 7 with 3 items
    // scrolls to 2.
    LaunchedEffect(scrollRequest?.requestId) {
        scrollRequest?.let { request ->
            pagerState.animateScrollToPage(
                request.page.coerceIn(0, (items.size - 1).coerceAtLeast(0))
            )
        }
    }

    // Modifier for the main content padding
    val contentModifier = if (edgeToEdgeContent) {
        // In edge-to-edge mode the content gets no inset padding; the top buttons add
        // statusBarsPadding themselves instead.
        Modifier
    } else {
        // Inset padding keeps the pager and overlays out from under the system bars.
        Modifier
            .systemBarsPadding()
            .navigationBarsPadding()
    }

    // The four pointerInput handlers all observe the same pointer stream. The first only counts
    // fingers and never consumes events, so the transform, tap and drag detectors still receive
    // every event.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .then(contentModifier)
            .pointerInput(Unit) {
                // Tracks the pointer count and handles release after a vertical swipe
                awaitPointerEventScope {
                    // This loop runs for as long as the Box stays in composition, handling one
                    // pointer event per iteration.
                    while (true) {
                        val event = awaitPointerEvent()
                        fingersDown = event.changes.count { it.pressed }
                        // Writing this state restarts the drag handler below, which uses it as its
                        // key.
                        pointerCountState.value = fingersDown
                        // Fires when the last finger lifts at normal scale after a vertical swipe
                        // has moved the image, i.e. at the end of a swipe-to-dismiss attempt.
                        if (fingersDown == 0 && scaleValue <= 1f && offsetValue.y != 0f) {
                            // The threshold is in pixels. A release at y = 350 dismisses; at y =
                            // 120 the image slides back.
                            if (abs(offsetValue.y) > 300f) {
                                onDismiss()
                            } else {
                                // Clearing offsetValue at once brings the fade alpha back to 1
                                // straight away, while the drawn offset animates back to zero.
                                offsetValue = Offset.Zero
                                coroutineScope.launch {
                                    offset.animateTo(Offset.Zero)
                                }
                            }
                        }
                    }
                }
            }
            .pointerInput(Unit) {
                // The centroid and rotation arguments are ignored; only pan and zoom are used.
                detectTransformGestures { _, pan, zoom, _ ->
                    val newScale = (scaleValue * zoom).coerceIn(1f, 6f)
                    // This is the zoom actually applied after clamping. At scale 5 with zoom 1.5,
                    // newScale is 6 and zoomChange is 1.2; at scale 1 with zoom 0.8, newScale
                    // stays 1 and zoomChange is 1.
                    val zoomChange = newScale / scaleValue

                    scaleValue = newScale
                
                    if (scaleValue > 1f) {
                        // Events whose zoom differs from 1 by more than 2% count as a pinch and
                        // get no pan, so spreading two fingers doesn't also shift the image. For
                        // example, zoom 1.01 still pans by pan * zoomChange.
                        val isPinchZoom = abs(zoom - 1f) > 0.02f
                        val panAdjusted = if (isPinchZoom) Offset.Zero else pan * zoomChange
                        val newOffset = offsetValue + panAdjusted
                        // graphicsLayer scales around the center, so each side can move by half
                        // the extra size. Width 1080 at scale 3 gives maxX = 1080.
                        val maxX = (scaleValue - 1f) * screenWidthPx / 2
                        val maxY = (scaleValue - 1f) * screenHeightPx / 2
                        offsetValue = Offset(
                            newOffset.x.coerceIn(-maxX, maxX),
                            newOffset.y.coerceIn(-maxY, maxY)
                        )
                    } else {
                        // At normal scale only vertical movement builds up. That drives
                        // swipe-to-dismiss and the fade, while horizontal movement is left to the
                        // pager.
                        // When a pinch has just brought the scale back to 1, the pan offset is
                        // cleared.
                        offsetValue = if (zoomChange < 1f) Offset.Zero else Offset(offsetValue.x, pan.y + offsetValue.y)
                    }
                    // snapTo is a suspend call, so both copies are pushed from a coroutine.
                    coroutineScope.launch {
                        scale.snapTo(scaleValue)
                        offset.snapTo(offsetValue)
                    }
                }
            }
            .pointerInput(Unit) {
                // Double tap switches between scale 1 and 3; a single tap toggles the overlay
                // controls.
                detectTapGestures(
                    onDoubleTap = { tapOffset ->
                        coroutineScope.launch {
                            // When zoomed in, the offset animation runs in its own coroutine so it
                            // plays at the same time as the scale animation in this one.
                            if (scaleValue > 1f) {
                                scaleValue = 1f
                                offsetValue = Offset.Zero
                                coroutineScope.launch {
                                    offset.animateTo(Offset.Zero)
                                }
                                scale.animateTo(1f)
                            } else {
                                // The offset (center − tap) × (scale − 1) keeps the tapped point
                                // under the finger. Width 1080, tap x 270: (540 − 270) × 2 = 540,
                                // and 270 − 540 = −270 scaled ×3 gives −810, plus 540 gives −270,
                                // which is still x 270. The clamp may limit this near the edges.
                                val targetScale = 3f
                                val maxX = (targetScale - 1f) * screenWidthPx / 2
                                val maxY = (targetScale - 1f) * screenHeightPx / 2
                                scaleValue = targetScale
                                offsetValue = Offset(
                                    ((screenWidthPx / 2 - tapOffset.x) * (targetScale - 1f)).coerceIn(-maxX, maxX),
                                    ((screenHeightPx / 2 - tapOffset.y) * (targetScale - 1f)).coerceIn(-maxY, maxY)
                                )
                                coroutineScope.launch {
                                    offset.animateTo(offsetValue)
                                }
                                scale.animateTo(targetScale)
                            }
                        }
                    },
                    onTap = {
                        areGalleryControlsVisible = !areGalleryControlsVisible
                    }
                )
            }
            .pointerInput(pointerCountState.value) {
                // The key is read when the block (re)starts. With fewer than two fingers the drag
                // detector runs; with two or more the block just waits for one event, leaving
                // multi-touch to the transform detector.
                if (pointerCountState.value < 2) {
                    detectDragGestures(
                        onDragEnd = { scaleValue }
                    ) { change, dragAmount ->
                        if (scaleValue > 1f) {
                            // Dragging only pans while zoomed; at scale 1 drag deltas are ignored
                            // here, and the vertical swipe builds up in the transform handler.
                            val newOffset = offsetValue + dragAmount
                            val maxX = (scaleValue - 1f) * screenWidthPx / 2
                            // The vertical range is much tighter than in the transform handler. At
                            // scale 3 and height 2340, maxY here is 668 against 2340 there.
                            val maxY = (scaleValue - 1f) * screenHeightPx / 7  // División por 7 para limitar el movimiento vertical
                            // While this is false the Y offset is kept as is, so only horizontal
                            // panning happens.
                            val enableVertical = shouldEnableVerticalPanning(
                                isLandscape,
                                screenWidthPx,
                                screenHeightPx,
                                scaleValue,
                                originalImageHeight
                            )
                            val newY = if (enableVertical) {
                                newOffset.y.coerceIn(-maxY, maxY)
                            } else {
                                offsetValue.y
                            }
                            offsetValue = Offset(newOffset.x.coerceIn(-maxX, maxX), newY)
                            // The drawn offset is snapped in a coroutine because snapTo suspends.
                            coroutineScope.launch {
                                offset.snapTo(offsetValue)
                            }
                        }
                    }
                } else {
                    awaitPointerEventScope {
                        awaitPointerEvent()
                    }
                }
            }
    ) {
        // User scrolling is off while zoomed, so horizontal drags pan the image instead of turning
        // the page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = scaleValue <= 1f
        ) { pageIndex ->
            val item = items.getOrNull(pageIndex) ?: return@HorizontalPager
            // Each item type gets its own page content; photos are the only pages that zoom and
            // pan.
            when (item) {
                is StripMultimediaItem.Photo -> {
                    // The graphicsLayer lambda reads the Animatables, so zoom and pan changes
                    // redraw the layer without rebuilding the image.
                    SubcomposeAsyncImage(
                        model = item.thumbnailUrl,
                        contentDescription = "Fullscreen Image",
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer {
                                scaleX = scale.value
                                scaleY = scale.value
                                translationX = offset.value.x
                                translationY = offset.value.y
                                // Only at normal scale does the image fade with vertical swipe
                                // distance: y 300 gives alpha 0.7, and y 1000 gives 0. When
                                // zoomed, alpha keeps its default.
                                if (scaleValue <= 1f) {
                                    alpha = (1000f - abs(offsetValue.y)) / 1000f
                                }
                            }
                    ) {
                        // Keep the loaded image size for the vertical panning check
                        val painterState = painter.state
                        // Only the current page records its size, so neighbouring pages the pager
                        // also composes don't overwrite it.
                        if (painterState is AsyncImagePainter.State.Success && pageIndex == pagerState.currentPage) {
                            originalImageWidth = painterState.painter.intrinsicSize.width
                            originalImageHeight = painterState.painter.intrinsicSize.height
                        }
                        // Draws whatever the loader currently has for this image.
                        SubcomposeAsyncImageContent()
                    }
                }
                is StripMultimediaItem.MediaLink -> {
                    // Media links get their own page, which passes clicks to onMediaLinkClick.
                    HorizontalGalleryMediaLinkPage(
                        item = item,
                        onMediaLinkClick = onMediaLinkClick
                    )
                }
            }
        }

        // Botones superiores controlados por areGalleryControlsVisible
        AnimatedVisibility(
            visible = areGalleryControlsVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Back button
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .then(if (edgeToEdgeContent) Modifier.statusBarsPadding() else Modifier)
                    .padding(8.dp)
            ) {
                ComposableSingletonsHorizontalPhotoGalleryKt.closeIcon()
            }
        }

        // Action buttons (Favorite / Share / Ignore) – toggle with tap
        AnimatedVisibility(
            visible = areGalleryControlsVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The row spans the full width with End arrangement, so its buttons sit in the
            // top-right corner.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .fillMaxWidth()
                    .then(if (edgeToEdgeContent) Modifier.statusBarsPadding() else Modifier)
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Share appears in this row only next to another action; when it is the sole
                // action, the centered row below shows it instead.
                if (onShare != null && (onFavorite != null || onIgnore != null)) {
                    IconButton(onClick = { onShare() }) {
                        ComposableSingletonsHorizontalPhotoGalleryKt.shareIcon()
                    }
                }

                // The favourite button needs both a callback and favVisible; FavoriteIcon returns
                // a composable lambda that is invoked right away.
                if (onFavorite != null && favVisible) {
                    IconButton(onClick = { onFavorite() }) {
                        FavoriteIcon(isFavorite = isFavorite)()
                    }
                }

                // Ignore needs both a callback and an icon resource; ignoreEnabled only disables
                // the button and is also passed to the icon.
                if (onIgnore != null && ignoreIconResId != null) {
                    IconButton(
                        onClick = { onIgnore() },
                        enabled = ignoreEnabled
                    ) {
                        IgnoreIcon(
                            ignoreIconResId = ignoreIconResId,
                            ignoreTextResId = ignoreTextResId,
                            ignoreEnabled = ignoreEnabled
                        )()
                    }
                }
            }
        }

        // Share-only mode: centered share button when it is the only action
        AnimatedVisibility(
            visible = areGalleryControlsVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // This row shares the controls' visibility but has content only in share-only mode;
            // otherwise it is empty.
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .then(if (edgeToEdgeContent) Modifier.statusBarsPadding() else Modifier)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Adds a 16dp gap before the share button, but only when there are items to show.
                if (items.isNotEmpty() && onShare != null && onFavorite == null && onIgnore == null) {
                    Spacer(modifier = Modifier.width(16.dp))
                }

                // Compartir - solo si es la única opción
                if (onShare != null && onFavorite == null && onIgnore == null) {
                    IconButton(
                        onClick = { onShare() }
                    ) {
                        ComposableSingletonsHorizontalPhotoGalleryKt.shareOnlyIcon()
                    }
                }
            }
        }
        
        // Caption overlay at the bottom of the gallery
        val shouldShowCaption = areGalleryControlsVisible && !caption.isNullOrBlank()
        // Shown only while the controls are visible and the caption holds non-blank text.
        AnimatedVisibility(
            visible = shouldShowCaption,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // orEmpty keeps the Text valid during the fade-out if the caption has meanwhile become
            // null.
            Text(
                text = caption.orEmpty(),
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
            )
        }
    }
}

// Helper function to determine if vertical panning should be enabled
private fun shouldEnableVerticalPanning(
    isLandscape: Boolean,
    screenWidthPx: Float,
    screenHeightPx: Float,
    currentScale: Float,
    originalImageHeight: Float
): Boolean {
    // True only when zoomed and the scaled image is taller than the matching screen side.
    // Portrait, height 2340, image height 1000: scale 3 gives 3000, which is true; scale 2 gives
    // 2000, which is false. An image height of 0 is always false.
    return currentScale > 1f && originalImageHeight * currentScale > if (!isLandscape) screenHeightPx else screenWidthPx
}

/**
 * The preview wraps empty content in the theme, so it draws nothing from this gallery.
 */
@Preview(showBackground = true)
@Composable
private fun HorizontalPhotoGalleryPreview() {
    DorvetixTheme {
    }
}
