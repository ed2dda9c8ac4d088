/*
 * Holds a preview lambda that shows AlertBottomSheetDialog open, with a sample Spanish title and a
 * long placeholder body.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable

/**
 * The JvmField member becomes a static field, so the lambda is created once and shared.
 */
object ComposableSingletonsAlertBottomSheetDialogKt {
    /**
     * The body joins one sentence six times to show how a long body lays out; isVisible is fixed
     * true and every callback is a no-op, so accept, cancel and dismiss leave it open.
     */
    @JvmField
    val preview: @Composable () -> Unit = {
        AlertBottomSheetDialog(
            isVisible = true,
            title = "Título del diálogo",
            body = "lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua." +
                    "lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua." +
                    "lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua." +
                    "lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua." +
                    "lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua." +
                    "lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
            onDismiss = {},
            onAccept = {},
            onCancel = {}
        )
    }
}
