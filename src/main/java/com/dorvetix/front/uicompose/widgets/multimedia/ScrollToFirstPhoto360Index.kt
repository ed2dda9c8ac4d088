/*
 * Suspends while pagerState animates to firstPhoto360Index; call from a coroutine.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToFirstPhoto360Index(
    pagerState: PagerState,
    firstPhoto360Index: Int,
) {
    pagerState.animateScrollToPage(firstPhoto360Index)
}
