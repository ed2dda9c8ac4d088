/*
 * Provides two IDE previews: the Material 3 bottom-sheet drag handle on its own, and the success
 * sheet's content with an accept callback that does nothing.
 */
package com.dorvetix.front.screens.tasacion

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * The opt-in is needed because BottomSheetDefaults is marked as experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview(showBackground = true, name = "DragHandle")
@Composable
private fun DragHandlePreview() {
    BottomSheetDefaults.DragHandle()
}

@Preview(showBackground = true, name = "TasacionSuccessBottomSheet - Contenido")
@Composable
private fun TasacionSuccessBottomSheetContentPreview() {
    TasacionSuccessBottomSheetContent(
        onAccept = { }
    )
}
