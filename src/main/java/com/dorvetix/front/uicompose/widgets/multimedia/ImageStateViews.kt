package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.getShimmerBrush

// Slots of an image that is loading (shimmer) or failed to load (no-photo placeholder).
@Composable
fun LoadingImageView() {
    ShimmerColumnEffect(Modifier.fillMaxSize().background(getShimmerBrush()))
}

@Composable
fun ErrorImageView() {
    NoPhotoAvailable()
}
