/*
 * Draws the pager page at a given index by looking it up in the supplied page list.
 */
package com.dorvetix.front.auxviews.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class OnBoardingPagerContent(private val pages: List<OnBoardingFragment.PageOnBoarding>) {

    @Composable
    fun PagerScope.Content(page: Int) {
        // The page index must lie within the bounds of pages, or the list lookup throws.
        OnBoardingPage(pages[page])
    }
}
