/*
 * Loads a remote image with Coil into a clipped, clickable box, cropping it to fill and showing
 * NoPhotoAvailable if the load fails. A selection frame and a video play icon are optional layers
 * on top. The caller's modifier sets the box size, which defaults to 120 by 80 dp.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

/**
 * A small picture that can be tapped: a gallery strip thumbnail (framed when selected), a chat
 * or advertiser logo. A video shows a play mark over it. imageWidth and imageHeight, when given,
 * size the download in pixels.
 */
@Composable
fun ThumbnailImage(
    imageUrl: String,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier.size(width = 120.dp, height = 80.dp),
    isVideo: Boolean = false,
    imageWidth: Int = 0,
    imageHeight: Int = 0
) {
    // The request is rebuilt on each recomposition. A fixed decode size is set only when both
    // dimensions are positive: 240 and 160 decode at 240×160 pixels, while 0 for either one leaves
    // the sizing to Coil.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .apply { if (imageWidth > 0 && imageHeight > 0) size(imageWidth, imageHeight) }
        .crossfade(true)
        .build()
    val shape = RoundedCornerShape(4.dp)
    // Clipping first keeps the image and the tap ripple inside the 4 dp rounded corners. The
    // selected frame is a 2 dp border in the palette's primary colour on the same shape.
    Box(
        modifier = modifier
            .clip(shape)
            .then(
                if (isSelected) Modifier.border(2.dp, LocalCustomColorsPalette.current.colorPrimary, shape)
                else Modifier
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The error slot shows NoPhotoAvailable inside the same box when the URL fails to load.
        // The null content description keeps the picture out of accessibility announcements.
        SubcomposeAsyncImage(
            model = request,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
            error = { NoPhotoAvailable() }
        )
        // The play icon is composed after the image, so it draws on top, centred by the box's
        // alignment.
        if (isVideo) {
            Icon(
                imageVector = Icons.Filled.PlayCircle,
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
