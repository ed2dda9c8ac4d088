/*
 * Holds a composable that shows PrivacyDeleteDialog with fixed Spanish text warning about account
 * deletion; its confirm and dismiss callbacks do nothing.
 */
package com.dorvetix.front.screens.home.misdatos.privacy

import androidx.compose.runtime.Composable

val privacyDialogLambda: @Composable () -> Unit = {
    PrivacyDeleteDialog(
        title = "Eliminar datos de usuario",
        body = "ATENCION Se procederá a eliminar la cuenta y toda información de la misma, luego de confirmar esta acción NO podrán recuperarse los datos",
        onConfirm = {},
        onDismiss = {}
    )
}
