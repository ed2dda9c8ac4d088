/*
 * Shared composable lambdas: one draws Material 3's default bottom-sheet drag handle, the other a
 * 24 dp close icon tinted with the custom palette's text color.
 */
package com.dorvetix.front.screens.aviso.gallery.strip

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

/**
 * The opt-in is needed because BottomSheetDefaults.DragHandle is an experimental Material 3 API.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
val defaultDragHandle: @Composable (() -> Unit) = @Composable {
    BottomSheetDefaults.DragHandle()
}

val closeIcon: @Composable (() -> Unit) = @Composable {
    Icon(imageVector = Icons.Default.Close, contentDescription = "Cerrar", modifier = Modifier.size(24.dp), tint = LocalCustomColorsPalette.current.textColor)
}
