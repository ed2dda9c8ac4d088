/*
 * Two loading placeholders for the listings. A card-sized shimmer block stands for one card before
 * any page has arrived, and a small centred spinner row sits after the cards while a further page
 * is fetched.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.shimmerBrush

/** A shimmering placeholder in the place of one AvisoCard while the first page loads. */
@Composable
fun AvisoCardShimmer() {
    // The height is fixed at 220 dp and the shared shimmerBrush is painted inside 8 dp rounded
    // corners, so several of these stacked look like a column of cards.
    ShimmerColumnEffect(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp)
            .background(shimmerBrush, RoundedCornerShape(8.dp))
    )
}

/** The row shown below the cards while the next page loads. */
@Composable
fun LoadingMoreIndicator() {
    // Full width with Arrangement.Center keeps the spinner in the middle; with 16 dp padding on
    // each side, the 24 dp spinner makes a row 56 dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}
