/*
 * Shows a swipeable gallery of large images, with left and right arrows laid over it and a
 * horizontally scrolling thumbnail strip below it. One pager state and one list state are shared
 * by every part. When the current page changes, the strip scrolls to that index. When the strip's
 * first visible index changes, the pager moves to match, unless the pager is already scrolling.
 * Arrows and thumbnail taps only animate the pager, and the strip then follows through the first
 * effect.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.background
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
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme

import kotlinx.coroutines.launch

@Composable
fun PhotoGalleryWithStripPreview(
    largeImages: List<String>,
    thumbnails: List<String>? = null,
    modifier: Modifier = Modifier
) {
    // An empty list returns before any state is remembered, so nothing is drawn and the pager
    // never gets zero pages.
    if (largeImages.isEmpty()) return

    // Without thumbnails, the large URLs also fill the strip. Arrows and strip appear only when
    // this list has more than one entry, so they follow the thumbnail count, not the page count.
    val thumbnailList = thumbnails ?: largeImages

    // These states live across recompositions and are read by both effects, the arrows and the
    // strip.
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState(pageCount = { largeImages.size })
    val lazyListState = rememberLazyListState()

    // The screen width is used only to build the strip's side padding below.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Efecto separado para sincronizar LazyRow cuando cambia el Pager
    LaunchedEffect(pagerState.currentPage) {
        // This jumps without animation and places the item at the start of the visible area, just
        // after the content padding.
        lazyListState.scrollToItem(pagerState.currentPage)
    }

    // Efecto separado para sincronizar Pager cuando cambia LazyRow
    LaunchedEffect(lazyListState.firstVisibleItemIndex) {
        // This guard skips the pager scroll when the strip only moved to follow the pager. Without
        // it, every page change would be applied a second time. While the pager is animating, the
        // strip follows it, so the pager is left alone.
        if (!pagerState.isScrollInProgress && lazyListState.firstVisibleItemIndex != pagerState.currentPage) {
            // The jump is instant. It changes currentPage, which re-runs the first effect and
            // scrolls the strip to the same index.
            pagerState.scrollToPage(lazyListState.firstVisibleItemIndex)
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        //Imagen principal
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3f / 2f)
        ){
            // The pager fills a box whose height is two thirds of its width, for example 240dp
            // tall at a width of 360dp.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                MainImage(largeImages[page])
            }

            //FLechas
            if (thumbnailList.size > 1) {
                // The arrows share the pager's box and are drawn on top of it, pushed to the left
                // and right edges and centred vertically.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // This arrow is disabled on page 0. Its target is clamped at 0, so it can
                    // never ask for a negative page.
                    NavigationArrow(
                        icon = ImageVector.vectorResource(id = R.drawable.ic_baseline_keyboard_arrow_left_24),
                        enabled = pagerState.currentPage > 0,
                        onClick = {
                            scope.launch {
                                pagerState.animateScrollToPage(
                                    (pagerState.currentPage - 1).coerceAtLeast(0)
                                )
                            }
                        }
                    )
                    // This arrow is disabled on the last page. With five images, page 3 goes to 4
                    // and page 4 stays at 4.
                    NavigationArrow(
                        icon = ImageVector.vectorResource(id = R.drawable.ic_baseline_keyboard_arrow_right_24),
                        enabled = pagerState.currentPage < largeImages.size - 1,
                        onClick = {
                            scope.launch {
                                pagerState.animateScrollToPage(
                                    (pagerState.currentPage + 1).coerceAtMost(largeImages.size - 1)
                                )
                            }
                        }
                    )
                }
            }
        }
        //Thumbnails -  LazyRow
        if (thumbnailList.size > 1) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ){
                // Each side gets half the screen width minus 60dp. On a 360dp screen that is
                // 120dp, so an item scrolled to the start has its left edge 60dp left of centre.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = lazyListState,

                    contentPadding = PaddingValues(horizontal = screenWidth / 2 - 60.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ){
                    // Selection compares position with the pager's current page, so only the
                    // thumbnail at the current index is marked.
                    itemsIndexed(thumbnailList) { index, url ->
                        ThumbnailImage(
                            imageUrl = url,
                            isSelected = index == pagerState.currentPage,
                            onClick = {
                                scope.launch {
                                    // The item's own position is used, so a URL that appears twice
                                    // selects and jumps to the position that was tapped.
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

@Composable
private fun MainImage(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // The image is cropped to fill its page, with 10dp rounded corners. A spinner shows while it
    // loads, and a light grey box of the same size shows if loading fails.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp)),
        loading = { CircularProgressIndicator() },
        error = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.LightGray)
            )
        },
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun NavigationArrow(
    icon: ImageVector,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // A 44dp white icon sits inside a 48dp touch target. When enabled is false, onClick is not
    // called.
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(48.dp),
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
private fun GalleryScreenTest() {
    // Sample data: the same five URLs serve as both pages and thumbnails. One URL appears at
    // positions 1 and 4, which exercises selection by position.
    val largeImages = listOf(
        "https://picsum.photos/id/237/200/300",
        "https://example.com/thumb3.jpg",
        "https://picsum.photos/id/238/200/300",
        "https://picsum.photos/id/239/200/300",
        "https://example.com/thumb3.jpg"
    )
    val thumbnails = listOf(
        "https://picsum.photos/id/237/200/300",
        "https://example.com/thumb3.jpg",
        "https://picsum.photos/id/238/200/300",
        "https://picsum.photos/id/239/200/300",
        "https://example.com/thumb3.jpg"
    )

    DorvetixTheme {
        // The gallery is wrapped in the app theme, with the full width and 16dp of vertical
        // padding.
        PhotoGalleryWithStripPreview(
            largeImages,
            thumbnails,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        )
    }

}
