/*
 * Renders one image slot of a horizontal gallery from a Coil subcompose scope, picking the UI by
 * the painter's load state. It shows a centred spinner while loading, a placeholder on error, and
 * the fitted image on success. On success it also writes the image's intrinsic size into the two
 * MutableState holders the caller passes in.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

internal class HorizontalPhotoGalleryImageContent(
    private val imageWidth: MutableState<Float>,
    private val imageHeight: MutableState<Float>,
) {

    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope) {
        // Any state not listed here, such as Coil's Empty state, falls to the else branch and
        // draws nothing.
        when (scope.painter.state) {
            is AsyncImagePainter.State.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            is AsyncImagePainter.State.Success -> {
                // Only a successful load updates the shared width and height; loading and error
                // leave the previous values in place for whoever reads them.
                val size = scope.painter.intrinsicSize
                imageWidth.value = size.width
                imageHeight.value = size.height
                scope.SubcomposeAsyncImageContent(
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            }
            is AsyncImagePainter.State.Error -> {
                NoPhotoAvailable()
            }
            else -> Unit
        }
    }
}
