/*
 * Shows a swipeable pager of large images with left and right arrows, and below it a horizontal
 * strip of thumbnails that stays in step with the pager. The pager state holds the current page.
 * Two effects link it to the strip's list state: a page change scrolls the strip, and scrolling
 * the strip moves the pager. Arrow clicks and thumbnail taps animate the pager from a scope tied
 * to this composition. When no thumbnails are given, the large image addresses are reused for the
 * strip.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.dorvetix.R
import kotlinx.coroutines.launch

@Composable
fun AdvancedPhotoGallery(
    largeImages: List<String>,
    thumbnails: List<String>? = null,
    modifier: Modifier = Modifier,
) {
    // An empty list returns before any state is remembered, so nothing is drawn at all.
    if (largeImages.isEmpty()) return
    // From here on, the arrows and the strip depend on the size of this list, while the pager uses
    // the size of largeImages.
    val thumbnails = thumbnails ?: largeImages
    val scope = rememberCoroutineScope()
    // Page count is given as a lambda, so it is read again when the pager needs it rather than
    // fixed at creation.
    val pagerState = rememberPagerState(pageCount = { largeImages.size })
    val lazyListState = rememberLazyListState()
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Sincronización automática
    LaunchedEffect(pagerState.currentPage) {
        // Jumps the strip without animation so the current page's thumbnail becomes the first
        // visible item. The content padding then places that item near the centre of the screen.
        lazyListState.scrollToItem(pagerState.currentPage)
    }

    // Keyed on the strip's first visible index, so this restarts each time a scroll brings a
    // different thumbnail to the front.
    LaunchedEffect(lazyListState.firstVisibleItemIndex) {
        // After the effect above scrolls the strip to the current page, the two indexes already
        // match, so this check stops the pager from being scrolled again.
        // While the pager is animating, the strip follows it, so the pager is left alone.
        if(!pagerState.isScrollInProgress && lazyListState.firstVisibleItemIndex != pagerState.currentPage) {
            // Jumps the pager without animation, which changes currentPage and fires the effect
            // above once more.
            pagerState.scrollToPage(lazyListState.firstVisibleItemIndex)
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier.fillMaxWidth()
    ) {
        // Galería Principal con flechas
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
        ) {
            // Only the pages the pager composes load their image, each through MainImage.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                MainImage(
                    imageUrl = largeImages[page]
                )
            }

            // Flechas de navegación (solo más de una imagen)
            if (thumbnails.size > 1) {
                // SpaceBetween pushes the two arrows to the left and right edges of the image,
                // centred vertically.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 0.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Botón izquierdo
                    NavigationArrow(
                        icon = ImageVector.vectorResource(id = R.drawable.ic_baseline_keyboard_arrow_left_24),
                        enabled = pagerState.currentPage > 0,
                        onClick = {
                            scope.launch {
                                // The clamp keeps the target at 0 or above. For example, from page
                                // 0 the target stays 0, although the button is disabled there
                                // anyway.
                                pagerState.animateScrollToPage(
                                    (pagerState.currentPage - 1).coerceAtLeast(0)
                                )
                            }
                        }
                    )

                    // Botón derecho
                    NavigationArrow(
                        icon = ImageVector.vectorResource(R.drawable.ic_baseline_keyboard_arrow_right_24),
                        enabled = pagerState.currentPage < largeImages.size - 1,
                        onClick = {
                            scope.launch {
                                // The clamp keeps the target at or below the last page. For
                                // example, with 5 images on page 4, min(5, 4) gives 4.
                                pagerState.animateScrollToPage(
                                    (pagerState.currentPage + 1).coerceAtMost(largeImages.size - 1)
                                )
                            }
                        }
                    )
                }
            }
        }

        if (thumbnails.size > 1) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The horizontal padding is half the screen width minus 60dp. For example, a 360dp
                // screen gives 120dp on each side, which lets the first and last thumbnails scroll
                // to near the centre.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = lazyListState,
                    contentPadding = PaddingValues(horizontal = (screenWidth / 2) - 60.dp), // trick para centrar
                    reverseLayout = false,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The selected thumbnail is the one whose index equals the pager's current
                    // page. A tap animates the pager, and the first effect then scrolls the strip
                    // to match.
                    itemsIndexed(thumbnails) { index, thumbnail ->
                        ThumbnailImage(
                            imageUrl = thumbnail,
                            isSelected = (index == pagerState.currentPage),
                            onClick = {
                                scope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Loads the address asynchronously, showing LoadingImageView while it loads and ErrorImageView if
 * loading fails. The image is cropped to fill its box and clipped to 10dp rounded corners.
 */
@Composable
private fun MainImage(
    imageUrl: String,
    modifier: Modifier = Modifier ) {
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp)),
        loading = { LoadingImageView() },
        error = { ErrorImageView() },
        contentScale = ContentScale.Crop
    )
}

/**
 * A 48dp touch target wrapping a 44dp white icon. When enabled is false, the button ignores
 * clicks, so onClick is not run.
 */
@Composable
private fun NavigationArrow(
    icon: ImageVector,
    enabled: Boolean,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(48.dp),
        enabled = enabled
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(44.dp),
            tint = Color.White
        )
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
private fun GalleryScreenTest() {
        // Preview with five remote image addresses, one of them repeated, and the same list passed
        // as thumbnails so both the arrows and the strip appear.
        AdvancedPhotoGallery(
            largeImages = listOf("https://picsum.photos/id/237/200/300","https://example.com/thumb3.jpg","https://picsum.photos/id/238/200/300","https://picsum.photos/id/239/200/300","https://example.com/thumb3.jpg"),
            thumbnails = listOf("https://picsum.photos/id/237/200/300","https://example.com/thumb3.jpg","https://picsum.photos/id/238/200/300","https://picsum.photos/id/239/200/300","https://example.com/thumb3.jpg"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 16.dp),
        )
}
