/*
 * Holds a single preview lambda that renders MandatoryFilterBottomSheet already showing, with an
 * empty dismiss callback, created once and reused on every call.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsMandatoryFilterBottomSheetKt {

    internal val preview: Function2<Composer, Int, Unit> = composableLambdaInstance(243999806, false, @Composable {
        MandatoryFilterBottomSheet(
            isShowing = true,
            onDismiss = {}
        )
    }) as Function2<Composer, Int, Unit>
}
