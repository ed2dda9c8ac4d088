package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample gallery mixing a photo, a video link and a tour link
internal val PhotoGalleryMixedPreviewContent: @Composable () -> Unit = {
    PhotoGallery(
        items = listOf<StripMultimediaItem>(
            StripMultimediaItem.Photo("https://example.com/image1.jpg", 0),
            StripMultimediaItem.MediaLink(StripMediaType.VIDEO, "https://www.youtube.com/watch?v=dQw4w9WgXcQ"),
            StripMultimediaItem.MediaLink(StripMediaType.TOUR, "https://example.com/tour"),
        ),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        onImageClick = {},
    )
}
