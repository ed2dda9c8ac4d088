/*
 * Draws grey shimmer blocks on the card background in the shape of a news page: an image block, a
 * title bar and six text lines. All the blocks share one brush.
 */
package com.dorvetix.front.uicompose.widgets.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.shimmerBrush

/**
 * Placeholder of a news page while it loads: a picture, a title and a few lines of text.
 */
@Composable
fun NewsShimmerContent() {
    // Reading shimmerBrush once starts a single animation, so all the blocks move in step.
    val brush = shimmerBrush
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.card_background_color)
            .padding(16.dp)
    ) {
        // The aspect ratio makes the height the width divided by 1.6842105. A 320 dp wide block,
        // for example, is 190 dp tall.
        ShimmerColumnEffect(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6842105f)
                .background(brush, RoundedCornerShape(8.dp))
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The title bar spans 80% of the width and is 24 dp tall.
        ShimmerColumnEffect(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(24.dp)
                .background(brush, RoundedCornerShape(4.dp))
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Padding comes before background, so each line paints a 14 dp bar with 6 dp of clear
        // space above and below it. Each row takes 26 dp, so the six rows take 156 dp.
        ShimmerColumnEffect(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .height(14.dp)
                .background(brush, RoundedCornerShape(4.dp)),
            cantItem = 6
        )
    }
}
