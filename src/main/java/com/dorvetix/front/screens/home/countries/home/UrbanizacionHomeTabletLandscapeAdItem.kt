/*
 * Composes a full-width row for a lazy list that shows a leaderboard ad banner centered inside it.
 * The ad unit id comes from the optional presenter and is read again each time the row recomposes.
 */
package com.dorvetix.front.screens.home.countries.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvetix.front.uicompose.widgets.ads.AdBannerLeaderboard

internal class UrbanizacionHomeTabletLandscapeAdItem(
    private val presenter: UrbanizacionHomeContract.Presenter?
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The box has a fixed height, so the row keeps the same height in the list.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .padding(vertical = 8.dp, horizontal = 0.dp),
            contentAlignment = Alignment.Center,
        ) {
            // If the presenter is null, or getAdUnit returns null, the banner gets an empty string
            // as its unit id.
            var adUnit = presenter?.getAdUnit() ?: ""

            // The banner is fixed at 728 by 90 dp and stays centered because of the box's
            // contentAlignment.
            AdBannerLeaderboard(
                adUnitId = adUnit,
                modifier =
                    Modifier
                        .width(728.dp)
                        .height(90.dp)
                        .padding(horizontal = 20.dp, vertical = 16.dp),
            )
        }
    }
}
