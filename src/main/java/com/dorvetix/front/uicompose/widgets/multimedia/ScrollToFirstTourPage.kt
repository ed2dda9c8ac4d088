package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager to the first tour page.
 */
suspend fun scrollToFirstTourPage(pagerState: PagerState, firstTourIndex: Int) {
    // Suspends until the page animation finishes, or is cancelled when another scroll on the same
    // pager starts.
    pagerState.animateScrollToPage(firstTourIndex)
}
