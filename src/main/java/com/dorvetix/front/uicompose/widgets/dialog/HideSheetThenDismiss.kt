@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.SheetState
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialogController

/**
 * Oculta el sheet, avisa al controller (si lo hay) y cierra.
 */
internal suspend fun hideSheetThenDismiss(
    sheetState: SheetState,
    controller: AddFavoriteDialogController?,
    onDismiss: () -> Unit
) {
    // hide() suspends until the sheet is hidden; if cancelled, neither the controller nor
    // onDismiss is called.
    sheetState.hide()
    controller?.onDismiss()
    onDismiss()
}
