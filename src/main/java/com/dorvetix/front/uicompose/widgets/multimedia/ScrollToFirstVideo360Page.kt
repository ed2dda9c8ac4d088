package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager to the first 360° video page.
 */
suspend fun scrollToFirstVideo360Page(pagerState: PagerState, firstVideo360Index: Int) {
    // Suspends until the page animation finishes, or is cancelled when another scroll on the same
    // pager starts.
    pagerState.animateScrollToPage(firstVideo360Index)
}
