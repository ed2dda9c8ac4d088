/*
 * Holds one lambda, built once, that draws the default Material 3 bottom-sheet drag handle; it
 * takes no parameters, so callers share it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object ComposableSingletonsDeleteTableroBottomSheetKt {
    @JvmField
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
}
