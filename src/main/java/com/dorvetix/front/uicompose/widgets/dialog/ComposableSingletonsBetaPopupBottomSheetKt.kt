/*
 * Preview of BetaPopupBottomSheet shown open with sample text; onDismiss is a no-op and showDialog
 * is fixed true, so it stays open.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable

object ComposableSingletonsBetaPopupBottomSheetKt {
    @JvmField
    val preview: @Composable () -> Unit = {
        BetaPopupBottomSheet(
            showDialog = true,
            contentText = "Este es un ejemplo de contenido para el popup beta",
            onDismiss = {}
        )
    }
}
