/*
 * Picks what a Coil SubcomposeAsyncImage draws from its painter's current state: a shimmer block
 * while loading, NoPhotoAvailable on error, and the loaded image on success. Any other state draws
 * nothing. Painter and SubcomposeAsyncImageContent come from the receiver scope.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.getShimmerBrush

// Image slot: shimmer while loading, placeholder on error, cropped image on success
internal val PhotoGalleryImageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    when (painter.state) {
        is coil.compose.AsyncImagePainter.State.Loading -> {
            // Filling the slot and centering keeps the shimmer vertically centered when the slot
            // is taller than the shimmer.
            androidx.compose.foundation.layout.Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                // Height follows width: a 320dp-wide slot gives 320 / 1.6842105, about 190dp tall,
                // and the zero corner radius keeps the brush rectangular.
                ShimmerColumnEffect(
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.6842105f)
                        .background(
                            getShimmerBrush(),
                            androidx.compose.foundation.shape.RoundedCornerShape(0.dp),
                        ),
                )
            }
        }
        is coil.compose.AsyncImagePainter.State.Error -> NoPhotoAvailable()
        is coil.compose.AsyncImagePainter.State.Success -> {
            // Crop scales the image to cover the whole slot, cutting off overflowing edges instead
            // of leaving empty bands.
            SubcomposeAsyncImageContent(
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        else -> {}
    }
}
