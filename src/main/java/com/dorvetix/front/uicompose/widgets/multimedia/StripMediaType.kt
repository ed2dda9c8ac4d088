/*
 * Pairs each kind of strip media with the display label and Material icon shown for it;
 * StripMultimediaItem.MediaLink carries one of these values with its url.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.ui.graphics.vector.ImageVector

/** Media type for the strip, with its label and icon. */
enum class StripMediaType(val label: String, val icon: ImageVector) {
    VIDEO("Video", Icons.Default.PlayArrow),
    VIDEO_360("Video 360°", Icons.Default.Videocam),
    /**
     * Uses the same Videocam icon as VIDEO_360, so only the label tells these two apart.
     */
    PHOTO_360("Foto 360°", Icons.Default.Videocam),
    TOUR("Tour virtual", Icons.Default.OpenInNew),
    ATTACHMENT("Adjunto", Icons.Default.OpenInNew)
}
