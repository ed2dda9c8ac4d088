package com.dorvetix.front.screens.aviso.gallery.strip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.multimedia.StripMultimediaGallery
import com.dorvetix.front.uicompose.widgets.multimedia.StripMultimediaItem
import kotlinx.coroutines.launch

@Composable
fun GalleryStripModalBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    items: List<StripMultimediaItem>,
    initialIndex: Int,
    skipPartiallyExpanded: Boolean,
    onClose: () -> Unit,
    onPhotoClick: (Int) -> Unit,
    onMediaLinkClick: (String) -> Unit
) {
    // Returning before any remember call drops the sheet state while hidden, so each showing
    // starts from a fresh state.
    if (!visible) return

    // With skipPartiallyExpanded true the sheet opens straight to full height and has no half-open
    // stop.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    val scope = rememberCoroutineScope()
    val customPalette = LocalCustomColorsPalette.current

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = customPalette.card_background_color,
        dragHandle = {}
    ) {
        // The close action starts the hide animation in the sheet's scope and then calls onClose
        // at once, without waiting for the hide to finish.
        GalleryStripBottomSheetContent(
            items = items,
            initialIndex = initialIndex,
            onClose = {
                scope.launch { state.hide() }
                onClose()
            },
            onPhotoClick = onPhotoClick,
            onMediaLinkClick = onMediaLinkClick
        )
    }
}

@Composable
private fun GalleryStripBottomSheetContent(
    items: List<StripMultimediaItem>,
    initialIndex: Int,
    onClose: () -> Unit,
    onPhotoClick: (Int) -> Unit,
    onMediaLinkClick: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        val customPalette = LocalCustomColorsPalette.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(customPalette.card_background_color)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Galería de fotos",
                modifier = Modifier.weight(1f).padding(start = 16.dp),
                color = customPalette.textColor,
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = onClose) {
            }
        }
        // The weight makes the gallery fill the height left under the title row.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            StripMultimediaGallery(
                items = items,
                initialIndex = initialIndex,
                onPhotoClick = onPhotoClick,
                onMediaLinkClick = onMediaLinkClick
            )
        }
    }
}
