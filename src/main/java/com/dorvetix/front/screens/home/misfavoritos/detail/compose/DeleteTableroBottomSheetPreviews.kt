/*
 * Holds two composable lambdas for the board-deletion sheet: one draws the standard Material 3
 * drag handle, and the other renders DeleteTableroBottomSheet with isVisible set to true and empty
 * callbacks.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import com.dorvetix.core.model.favorito.TableroFavorito

/**
 * Static composable lambdas for DeleteTableroBottomSheet and its sample content.
 */
object DeleteTableroBottomSheetPreviews {
    
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    val samplePreview: @Composable () -> Unit = {
        val favorito = TableroFavorito().apply {
            // The sample board gets only a name and the id 1; its other fields stay at their
            // constructor values.
            name = "Mis Favoritos"
            this.id = 1
        }
        DeleteTableroBottomSheet(
            isVisible = true,
            tablero = favorito,
            onDismiss = {},
            onDeleteTableroClick = {}
        )
    }
}
