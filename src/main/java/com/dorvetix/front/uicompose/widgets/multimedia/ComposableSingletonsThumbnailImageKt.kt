/*
 * Holds reusable composable lambdas: an image-load error fallback and two fixed ThumbnailImage
 * calls that differ only in their boolean argument.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

object ComposableSingletonsThumbnailImageKt {
    /**
     * Ignores the error state it receives and always draws NoPhotoAvailable.
     */
    @JvmField
    val loadError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        NoPhotoAvailable()
    }

    /**
     * The empty third-argument lambda makes any callback a no-op.
     */
    @JvmField
    val previewSelected: @Composable () -> Unit = {
        ThumbnailImage(
            "https://picsum.photos/id/237/240/160",
            true,
            { },
        )
    }

    @JvmField
    val previewUnselected: @Composable () -> Unit = {
        ThumbnailImage(
            "https://picsum.photos/id/238/240/160",
            false,
            { },
        )
    }
}
