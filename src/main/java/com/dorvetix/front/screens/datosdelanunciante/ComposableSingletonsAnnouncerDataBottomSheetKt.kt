package com.dorvetix.front.screens.datosdelanunciante

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Holds the drag handle lambda once, so each call reuses the same instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsAnnouncerDataBottomSheetKt {
    // Default drag handle shown at the top of the bottom sheet
    @JvmField
    var dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    /**
     * Returns the shared lambda, never a new one.
     */
    fun getDragHandle(): @Composable () -> Unit {
        return dragHandle
    }
}
