package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample gallery built from plain image URLs
internal val PhotoGalleryUrlPreviewContent: @Composable () -> Unit = {
    PhotoGallery(
        imageUrls = listOf(
            "https://example.com/image1.jpg",
            "https://example.com/image2.jpg",
            "https://example.com/image3.jpg",
        ),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        onImageClick = {},
    )
}
