@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.SheetState

/**
 * [HideSheetOnCanceled] — al cancelar, ocultar el sheet y llamar onDismiss, sin avisar al controller.
 */
internal suspend fun hideSheetOnCanceled(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // onDismiss runs only after hide() finishes; cancellation skips it.
    sheetState.hide()
    onDismiss()
}
