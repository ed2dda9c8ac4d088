/*
 * Supplies the success sheet with two shared composable lambdas, created once when the object
 * loads: the stock Material 3 drag handle and a preview that renders the sheet with showDialog set
 * to true and sample text. The file opts into experimental Material 3 APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

/** Singleton composable lambdas used with [SuccessBottomSheet]. */
object ComposableSingletonsSuccessBottomSheetKt {
    internal val dragHandle: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -610837095, false, @Composable {
            BottomSheetDefaults.DragHandle()
        }
    ) as Function2<Composer, Int, Unit>
    internal val preview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1045243746, false, @Composable {
            SuccessBottomSheet(
                showDialog = true,
                title = "Env\u00edo exitoso",
                message = "Revis\u00e1 tu casilla de correo:",
                email = "usuario@ejemplo.com",
                onClose = { }
            )
        }
    ) as Function2<Composer, Int, Unit>
}
