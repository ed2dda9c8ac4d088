/*
 * Holds two composable lambdas for the member-deletion sheet: one draws the standard Material 3
 * bottom sheet drag handle, and the other renders DeleteMemberBottomSheet with isVisible set to
 * true and a sample member.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import com.dorvetix.core.model.favorito.IntegranteFavorito

/**
 * Static composable lambdas for DeleteMemberBottomSheet and its sample content.
 */
object DeleteMemberBottomSheetPreviews {
    
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    /**
     * Both callbacks are empty, so confirming or dismissing the sheet changes nothing.
     */
    val samplePreview: @Composable () -> Unit = {
        val favorito = IntegranteFavorito().apply {
            // Only the email and names are set; every other field keeps whatever the no-argument
            // constructor gives it.
            email = "usuario@ejemplo.com"
            nombre = "Juan"
            apellido = "Pérez"
        }
        DeleteMemberBottomSheet(
            isVisible = true,
            favorito = favorito,
            onDismiss = {},
            onConfirm = {}
        )
    }
}
