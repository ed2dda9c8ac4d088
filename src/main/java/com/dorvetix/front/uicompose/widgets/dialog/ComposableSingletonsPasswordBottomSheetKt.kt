/*
 * Holds one composable lambda for the password bottom sheet that draws the default Material 3 drag
 * handle; it is created once and shared by every caller.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsPasswordBottomSheetKt {

    internal val dragHandle: Function2<Composer, Int, Unit> = composableLambdaInstance(2051245013, false, @Composable {
        BottomSheetDefaults.DragHandle()
    }) as Function2<Composer, Int, Unit>
}
