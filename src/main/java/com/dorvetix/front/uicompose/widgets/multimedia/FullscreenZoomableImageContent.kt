package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/**
 * Unlike FullScreenPhotoGalleryLambdas.zoomableImage, there is no black background and no zoom. Fit shows the whole image without
 * cropping. Other states draw nothing.
 */
internal val FullscreenZoomableImageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    when (painter.state) {
        is AsyncImagePainter.State.Loading ->
            Box(
                Modifier.fillMaxSize(),
                Alignment.Center) { CircularProgressIndicator() }
        is AsyncImagePainter.State.Error -> NoPhotoAvailable()
        is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent(contentScale = ContentScale.Fit, modifier = Modifier.fillMaxSize())
        else -> {}
    }
}
