/*
 * Keeps one shared drag-handle lambda and one preview lambda for the invitation-accepted bottom
 * sheet, each created once when the object loads.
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
object ComposableSingletonsInvitationAcceptedBottomSheetKt {

    /**
     * Draws the stock Material 3 drag handle, which is why the object opts in to
     * ExperimentalMaterial3Api.
     */
    internal val dragHandle: Function2<Composer, Int, Unit> = composableLambdaInstance(1585855596, false, @Composable {
        BottomSheetDefaults.DragHandle()
    }) as Function2<Composer, Int, Unit>

    // Preview content
    internal val preview: Function2<Composer, Int, Unit> = composableLambdaInstance(2141698872, false, @Composable {
        InvitationAcceptedBottomSheet(
            isVisible = true,
            tablero = object : TableroFavorito() {
                override fun getName(): String = "Mi Grupo de Favoritos"
            },
            onDismiss = {}
        )
    }) as Function2<Composer, Int, Unit>
}
