/*
 * Holds two shared composable lambdas for the ignored-aviso bottom sheet, each built once when the
 * object loads: the default Material 3 drag handle and a preview.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsIgnoredAvisoBottomSheetKt {

    internal val dragHandle: Function2<Composer, Int, Unit> = composableLambdaInstance(-413769174, false, @Composable {
        BottomSheetDefaults.DragHandle()
    }) as Function2<Composer, Int, Unit>

    // Preview content
    internal val preview: Function2<Composer, Int, Unit> = composableLambdaInstance(1699444088, false, @Composable {
        // The preview opens the sheet with data from createMockAvisoForPreview, and the
        // onRecuperar, onDismiss and onSaveMotivo callbacks do nothing.
        IgnoredAvisoBottomSheet(
            showDialog = true,
            aviso = createMockAvisoForPreview(),
            onRecuperar = {},
            onDismiss = {},
            onSaveMotivo = { _, _ -> }
        )
    }) as Function2<Composer, Int, Unit>
}
