/*
 * Exposes one shared composable lambda that draws the stock Material 3 drag handle for the
 * locations picker sheet. Because it is an object property, it is built once and the same instance
 * is reused. Experimental Material 3 APIs are opted into for the whole file.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

/** Singleton composable lambda with the drag handle of the locations picker sheet. */
object ComposableSingletonsUbicacionesPickerBottomSheetKt {

    internal val dragHandle: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -768017920, false, @Composable {
                BottomSheetDefaults.DragHandle()
            }
        ) as Function2<Composer, Int, Unit>
}
