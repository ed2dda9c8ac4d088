/*
 * Shows the password bottom sheet in the Compose preview pane, forced open with sample texts.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun PasswordBottomSheetPreview() {
    // Both callbacks are empty, so entering a password or cancelling does nothing here.
    PasswordBottomSheet(
        showDialog = true,
        title = "\ud83d\udd10 Acceso a Pruebas",
        message = "Ingrese la contrase\u00f1a para acceder a las pruebas de QueuedWork:",
        passwordHint = "Contrase\u00f1a",
        onPasswordEntered = {},
        onCancel = {}
    )
}
