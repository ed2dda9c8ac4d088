/*
 * Suspends while pagerState animates to firstVideoIndex; call from a coroutine.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToFirstVideoIndex(
    pagerState: PagerState,
    firstVideoIndex: Int,
) {
    pagerState.animateScrollToPage(firstVideoIndex)
}
