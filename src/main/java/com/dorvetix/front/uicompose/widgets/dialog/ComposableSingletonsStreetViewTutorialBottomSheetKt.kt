/*
 * Holds two reusable composable lambdas for the street view tutorial sheet, built once with the
 * object: the stock Material 3 drag handle and a preview. The opt-in covers experimental Material
 * 3 APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

/** Singleton composable lambdas used with [StreetViewTutorialBottomSheet]. */
object ComposableSingletonsStreetViewTutorialBottomSheetKt {

    internal val dragHandle: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1331112740,
            false,
            @Composable {
                BottomSheetDefaults.DragHandle()
            },
        ) as Function2<Composer, Int, Unit>

    internal val preview: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2118385672,
            false,
            @Composable {
                // The arguments are positional, true followed by three empty lambdas, so this call
                // breaks or changes meaning if that sheet's parameter order changes.
                StreetViewTutorialBottomSheet(true, {}, {}, {})
            },
        ) as Function2<Composer, Int, Unit>
}
