/*
 * Suspends while pagerState animates to firstPhotoIndex; call from a coroutine.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToFirstPhotoIndex(
    pagerState: PagerState,
    firstPhotoIndex: Int,
) {
    pagerState.animateScrollToPage(firstPhotoIndex)
}
