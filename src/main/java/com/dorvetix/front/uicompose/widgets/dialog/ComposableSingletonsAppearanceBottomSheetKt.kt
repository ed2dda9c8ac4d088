/*
 * Holds a drag-handle lambda and a preview of AppearanceBottomSheet, each built once inside this
 * object.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object ComposableSingletonsAppearanceBottomSheetKt {
    /**
     * Draws the default Material 3 drag handle; it takes no parameters, so one shared instance
     * serves every sheet.
     */
    @JvmField
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
    /**
     * Sample shown with selectedMode "Claro"; selecting and
     * dismissing do nothing.
     */
    @JvmField
    val preview: @Composable () -> Unit = {
        AppearanceBottomSheet(
            showDialog = true,
            selectedMode = "Claro",
            onModeSelected = {},
            onDismiss = {}
        )
    }
}
