/*
 * Suspends until pagerState finishes animating to firstAttachmentIndex, so it needs a coroutine.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToFirstAttachmentIndex(
    pagerState: PagerState,
    firstAttachmentIndex: Int,
) {
    pagerState.animateScrollToPage(firstAttachmentIndex)
}
