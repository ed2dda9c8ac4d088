/*
 * Keeps one preview lambda that shows NoConnectionBottomSheet open, wiring in a listener and a
 * dismiss action that do nothing.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorvetix.core.tools.utils.DialogUtils

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsNoConnectionBottomSheetKt {

    internal val preview: Function2<Composer, Int, Unit> = composableLambdaInstance(1238564056, false, @Composable {
        NoConnectionBottomSheet(
            isShowing = true,
            listener = object : DialogUtils.NoConnectionDialogListener() {
                override fun onRetry() { /* No-op in preview */ }
            },
            onDismiss = { /* No-op in preview */ }
        )
    }) as Function2<Composer, Int, Unit>
}
