/*
 * Emits one Tab for each onboarding page and marks as selected the tab whose position matches the
 * pager's current page.
 */
package com.dorvetix.front.auxviews.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable

class OnBoardingTabs(private val pages: List<OnBoardingFragment.PageOnBoarding>, private val pagerState: PagerState) {

    @Composable
    fun Content() {
        // Only the position is used, so the page data itself is never read here.
        pages.forEachIndexed { index, _ ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {}
            )
        }
    }
}
