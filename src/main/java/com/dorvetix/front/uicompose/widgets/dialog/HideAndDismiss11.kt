@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.SheetState
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialogController

/**
 * Hides the sheet, then notifies the controller (if any) and the caller that it was dismissed.
 */
internal class HideAndDismiss11(
    private val sheetState: SheetState,
    private val controller: AddFavoriteDialogController?,
    private val onDismiss: () -> Unit,
) {
    suspend operator fun invoke() {
        // Callbacks run only after hide() returns; a cancelled hide skips both notifications
        // below.
        sheetState.hide()
        controller?.onDismiss()
        onDismiss()
    }
}
