package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvetix.R

// Shared composable lambdas: close icon, share icons and a sample gallery
object ComposableSingletonsHorizontalPhotoGalleryKt {

    /**
     * White 24dp close icon; its content description is a literal string rather than a string
     * resource like the share icons.
     */
    internal val closeIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = androidx.compose.material.icons.Icons.Default.Close,
            contentDescription = "Cerrar",
            modifier = Modifier.size(24.dp),
            tint = androidx.compose.ui.graphics.Color.White,
        )
    }

    /**
     * Same share icon as shareOnlyIcon but a separate value, so an edit here does not reach shareOnlyIcon.
     */
    internal val shareIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = androidx.compose.material.icons.Icons.Default.Share,
            contentDescription = stringResource(com.dorvetix.R.string.action_share),
            modifier = Modifier.size(24.dp),
            tint = androidx.compose.ui.graphics.Color.White,
        )
    }

    /**
     * Duplicate of shareIcon; keep the two in step if either changes.
     */
    internal val shareOnlyIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = androidx.compose.material.icons.Icons.Default.Share,
            contentDescription = stringResource(com.dorvetix.R.string.action_share),
            modifier = Modifier.size(24.dp),
            tint = androidx.compose.ui.graphics.Color.White,
        )
    }

    /**
     * A fixed 520dp height gives the gallery bounded space inside a full-width box.
     */
    internal val preview: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Box(modifier = Modifier.fillMaxWidth().height(520.dp)) {
            // initialPage must stay within items, which holds two items here; every callback is
            // a no-op.
            HorizontalPhotoGallery(
                items = listOf<StripMultimediaItem>(
                    StripMultimediaItem.Photo("https://picsum.photos/id/237/800/600", 0),
                    StripMultimediaItem.MediaLink(StripMediaType.VIDEO, "https://www.youtube.com/watch?v=dQw4w9WgXcQ"),
                ),
                initialPage = 0,
                onPageChanged = {},
                onDismiss = {},
                onShare = {},
                onIgnore = {},
                ignoreIconResId = R.drawable.ic_no_ver_ojo_eye,
                ignoreTextResId = R.string.ignore,
            )
        }
    }
}
