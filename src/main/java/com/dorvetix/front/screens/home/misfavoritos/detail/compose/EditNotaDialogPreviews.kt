/*
 * Holds two composable lambdas: one draws the standard Material 3 bottom sheet drag handle, and
 * the other renders EditNotaDialog with isVisible set to true.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Static composable lambdas for EditNotaDialog and its sample content.
 */
object EditNotaDialogPreviews {
    
    val lambda_1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    /**
     * The prefilled text is paired with hasExistingNota set to true, which matches the case of
     * editing a note that already exists.
     */
    val lambda_2: @Composable () -> Unit = {
        EditNotaDialog(
            isVisible = true,
            initialNota = "Esta es una nota de ejemplo",
            hasExistingNota = true,
            onConfirm = {},
            onDismiss = {},
            onDelete = {}
        )
    }
}
