/*
 * Provides one shared composable lambda that draws the stock Material 3 bottom-sheet drag handle
 * for the search filter picker. As an object property, it is created once and reused. The
 * file-level opt-in covers experimental Material 3 APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

/** Singleton composable lambda with the drag handle of the search filter picker sheet. */
object ComposableSingletonsSearchFilterPickerBottomSheetKt {
    internal val dragHandle: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -153476537,
            false,
            @Composable {
                BottomSheetDefaults.DragHandle()
            },
        ) as Function2<Composer, Int, Unit>
}
