/*
 * Holds two composable lambdas for the invite-confirmation sheet: one draws the standard Material
 * 3 drag handle, and the other renders InviteSentBottomSheet with isVisible set to true.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import com.dorvetix.core.model.favorito.IntegranteFavorito

/**
 * Static composable lambdas for InviteSentBottomSheet and its sample content.
 */
object InviteSentBottomSheetPreviews {
    
    val lambda_1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    /**
     * Only the member's email and names are set, and the dismiss callback is empty, so closing the
     * sheet changes nothing.
     */
    val lambda_2: @Composable () -> Unit = {
        val favorito = IntegranteFavorito().apply {
            email = "usuario@ejemplo.com"
            nombre = "Juan"
            apellido = "Pérez"
        }
        InviteSentBottomSheet(
            isVisible = true,
            member = favorito,
            onDismiss = {}
        )
    }
}
