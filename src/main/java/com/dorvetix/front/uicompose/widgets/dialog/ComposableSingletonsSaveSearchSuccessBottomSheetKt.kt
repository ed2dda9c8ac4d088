/*
 * Holds two composable lambdas for the save-search success sheet. Each is built once when the
 * object is first used, so every reader gets the same instance. dragHandle draws the stock
 * Material 3 handle, and preview renders the sheet with placeholder data. The file-level opt-in
 * covers Material 3 APIs marked experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

/** Singleton composable lambdas used with [SaveSearchSuccessBottomSheet]. */
object ComposableSingletonsSaveSearchSuccessBottomSheetKt {

    internal val dragHandle: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            29547993,
            false,
            @Composable {
                BottomSheetDefaults.DragHandle()
            }
        ) as Function2<Composer, Int, Unit>

    internal val preview: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1941032296,
            false,
            @Composable {
                // showDialog is set to true and onClose is empty, so nothing reacts to closing.
                SaveSearchSuccessBottomSheet(
                    showDialog = true,
                    userEmail = "usuario@ejemplo.com",
                    onClose = { }
                )
            }
        ) as Function2<Composer, Int, Unit>
}
