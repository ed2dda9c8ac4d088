/*
 * Keeps one preview lambda that shows NoConnectionMandatoryBottomSheet open with inert callbacks,
 * created once and reused.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorvetix.core.tools.utils.DialogUtils

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsNoConnectionMandatoryBottomSheetKt {

    internal val preview: Function2<Composer, Int, Unit> = composableLambdaInstance(-76984240, false, @Composable {
        NoConnectionMandatoryBottomSheet(
            show = true,
            mandatory = object : DialogUtils.NoConnectionDialogListenerMandatory {
                override fun onCancel() { /* No-op in preview */ }
                override fun onRetry() { /* No-op in preview */ }
            },
            onDismiss = { /* No-op in preview */ }
        )
    }) as Function2<Composer, Int, Unit>
}
