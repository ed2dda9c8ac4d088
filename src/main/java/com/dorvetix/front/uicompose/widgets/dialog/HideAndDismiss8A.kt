@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.SheetState
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialogController

/**
 * Hides the sheet, then notifies the controller (if any) and the caller that it was dismissed.
 */
internal class HideAndDismiss8A(
    private val sheetState: SheetState,
    private val controller: AddFavoriteDialogController?,
    private val onDismiss: () -> Unit,
) {
    suspend operator fun invoke() {
        // hide() suspends until the sheet is hidden, and cancellation prevents both callbacks
        // below.
        sheetState.hide()
        controller?.onDismiss()
        onDismiss()
    }
}
