/*
 * Shows an announcer logo in a fixed 85×65 dp card. When there is no URL, or the image fails to
 * load, it shows a placeholder instead. Coil's SubcomposeAsyncImage loads the URL and shows a
 * spinner while it loads. The card colour comes from the custom palette composition local.
 */
package com.dorvetix.front.uicompose.widgets.announcer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.multimedia.NoPhotoAvailable

@Composable
fun AnnouncerLogo(
    imageUrl: String?, 
    modifier: Modifier = Modifier, 
    visible: Boolean = true
) {
    // When visible is false nothing is emitted, so the logo takes no layout space at all.
    if (!visible) return
    
    Card(
        modifier = modifier.size(85.dp, 65.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = localCustomColorsPalette.current.card_background_color)
    ) {
        // Clipping to the same 4 dp corners keeps the cropped image inside the rounded outline.
        Box(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(4.dp))) {
            // A null URL and an empty one both skip loading and go straight to the placeholder.
            if (!imageUrl.isNullOrEmpty()) {
                SubcomposeAsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    loading = { CircularProgressIndicator() },
                    error = { NoPhotoAvailable() },
                    contentScale = ContentScale.Crop
                )
            } else {
                NoPhotoAvailable()
            }
        }
    }
}
