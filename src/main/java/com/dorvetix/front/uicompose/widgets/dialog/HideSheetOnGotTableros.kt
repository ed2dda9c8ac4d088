@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.SheetState

/**
 * [HideSheetOnGotTableros] — al obtener los tableros, ocultar el sheet y llamar onDismiss.
 */
internal suspend fun hideSheetOnGotTableros(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // onDismiss runs only after hide() finishes; cancellation skips it.
    sheetState.hide()
    onDismiss()
}
