/*
 * Provides shared composable lambdas for the leave-tablero bottom sheet: the default Material 3
 * drag handle and a preview that shows the sheet open. Both are created once when the object is
 * first accessed.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorvetix.core.model.favorito.TableroFavorito

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsLeaveTableroBottomSheetKt {

    internal val dragHandle: Function2<Composer, Int, Unit> = composableLambdaInstance(710563784, false, @Composable {
        BottomSheetDefaults.DragHandle()
    }) as Function2<Composer, Int, Unit>

    // Preview content
    internal val preview: Function2<Composer, Int, Unit> = composableLambdaInstance(1423970232, false, @Composable {
        LeaveTableroBottomSheet(
            isVisible = true,
            favorito = object : TableroFavorito() {
                override fun getName(): String = "Mi Grupo de Favoritos"
            },
            onLeaveConfirmation = {},
            onDismiss = {}
        )
    }) as Function2<Composer, Int, Unit>
}
