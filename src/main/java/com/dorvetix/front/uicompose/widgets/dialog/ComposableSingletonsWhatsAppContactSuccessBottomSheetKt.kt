/*
 * Holds two shared composable lambdas for the WhatsApp contact success sheet, each built once with
 * the object: the stock Material 3 drag handle and a preview. Unlike the other previews, this one
 * calls the content composable directly, so no show flag is passed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

/** Singleton composable lambdas used with [WhatsAppContactSuccessBottomSheetContent]. */
object ComposableSingletonsWhatsAppContactSuccessBottomSheetKt {

    internal val dragHandle: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1848394610, false, @Composable {
            BottomSheetDefaults.DragHandle()
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * The cast lets callers invoke this lambda as a plain function that takes a Composer and an
     * Int.
     */
    internal val preview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1766605400, false, @Composable {
            // Renders only the content composable, with a placeholder advertiser name and a no-op
            // close callback.
            WhatsAppContactSuccessBottomSheetContent(
                advertiserName = "TEST_SISTEMAS_INTEGRADOR",
                onClose = { }
            )
        }
    ) as Function2<Composer, Int, Unit>
}
