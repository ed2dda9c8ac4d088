/*
 * Holds the composable lambdas for a full-screen photo gallery: one draws an async image slot
 * according to its painter's loading state, one draws a close icon, and one renders the gallery
 * with sample data. The image lambda runs inside Coil's subcompose scope, so it reads
 * painter.state and recomposes as loading moves to success or error.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.britevex.zoomable.Zoomable

/**
 * Composable lambdas used by the full screen photo gallery.
 */
object FullScreenPhotoGalleryLambdas {

    // Image content: spinner while loading, placeholder on error, zoomable image on success.
    internal val zoomableImage: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        when (painter.state) {
            is AsyncImagePainter.State.Loading -> {
                // While loading, the whole slot is painted in the palette's black with a spinner
                // centred on it.
                Box(
                    Modifier
                        .fillMaxSize().background(
                            localCustomColorsPalette.current.black,
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            is AsyncImagePainter.State.Error -> {
                // A failed load shows the NoPhotoAvailable placeholder in place of the image.
                NoPhotoAvailable()
            }
            is AsyncImagePainter.State.Success -> {
                // intrinsicSize is the decoded image's own size, so a 1200 by 800 photo gives an
                // aspect ratio of 1.5 below.
                val size = painter.intrinsicSize
                Zoomable {
                    // aspectRatio comes before fillMaxSize, so the slot takes the image's
                    // proportions first and Crop then fills those bounds; other painter states
                    // fall through to the empty branch and draw nothing.
                    SubcomposeAsyncImageContent(
                        Modifier
                            .aspectRatio(size.width / size.height)
                            .fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            else -> {}
        }

    }

    /**
     * Draws a 24 dp white Close icon, with "Close" as its content description for accessibility
     * services.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            "Close",
            Modifier.size(24.dp),
            tint = Color.White
        )
    }

    /**
     * Renders the gallery with ten copies of one URL, 0 and a no-op lambda.
     */
    internal val preview: @Composable () -> Unit = {
        FullScreenPhotoGallery(
            listOf(
                "https://images.unsplash.com/photo-1632213660000-4b3b3b3b3b3b",
                "https://images.unsplash.com/photo-1632213660000-4b3b3b3b3b3b",
                "https://images.unsplash.com/photo-1632213660000-4b3b3b3b3b3b",
                "https://images.unsplash.com/photo-1632213660000-4b3b3b3b3b3b",
                "https://images.unsplash.com/photo-1632213660000-4b3b3b3b3b3b",
                "https://images.unsplash.com/photo-1632213660000-4b3b3b3b3b3b",
                "https://images.unsplash.com/photo-1632213660000-4b3b3b3b3b3b",
                "https://images.unsplash.com/photo-1632213660000-4b3b3b3b3b3b",
                "https://images.unsplash.com/photo-1632213660000-4b3b3b3b3b3b",
                "https://images.unsplash.com/photo-1632213660000-4b3b3b3b3b3b"
            ), 0,
            {}
        )
    }
}
