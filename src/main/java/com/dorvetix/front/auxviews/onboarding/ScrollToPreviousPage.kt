/*
 * Animates the given pager one page back from its current page, suspending until the scroll ends.
 */
package com.dorvetix.front.auxviews.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.cancellation.CancellationException

suspend fun scrollToPreviousPage(pagerState: PagerState) {
    try {
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    } catch (e: CancellationException) {
        // Cancellation must propagate, so it is rethrown before the broader Exception catch can
        // take it.
        throw e
    } catch (_: Exception) {
        //  cualquier error al desplazar se ignora
    }
}
