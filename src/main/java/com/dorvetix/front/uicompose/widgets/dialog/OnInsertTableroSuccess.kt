/*
 * Finishes the add-favorite flow after a new board is created. It adds the board, already
 * selected, to both lists and adds the aviso to it through the controller. It then clears the
 * creation form state, waits, hides the sheet and dismisses. It returns without changing anything
 * if the board, the controller or the aviso is null, and it must run in a coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialogController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun onInsertTableroSuccess(
    tableroFavorito: TableroFavorito?,
    controllerRef: Ref.ObjectRef<AddFavoriteDialogController?>,
    aviso: Aviso?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    tableros: MutableState<List<AddFavoriteDialogController.TableroFavoritoSelectable>>,
    postSelectedTableros: MutableState<List<AddFavoriteDialogController.TableroFavoritoSelectable>>,
    showCreateTablero: MutableState<Boolean>,
    tableroName: MutableState<String>,
    isCreateTableroChecked: MutableState<Boolean>,
    isCreatingTablero: MutableState<Boolean>
) {
    if (tableroFavorito == null || controllerRef.element == null)
        return
    if (aviso == null) {
        return
    }

    val newTablero = AddFavoriteDialogController.TableroFavoritoSelectable(
        tableroFavorito,
        true,
        tableroFavorito.id
    )
    // Assigning a new list, rather than changing the old one, is what lets MutableState readers
    // see the change.
    tableros.value = tableros.value + newTablero
    postSelectedTableros.value = postSelectedTableros.value + newTablero

    // Agregamos el aviso al tablero creado
    controllerRef.element!!.addAviso(aviso, tableroFavorito)

    // Reset
    showCreateTablero.value = false
    tableroName.value = ""
    isCreateTableroChecked.value = false
    isCreatingTablero.value = false

    // Dismiss
    delay(500)
    sheetState.hide()
    controllerRef.element!!.onDismiss()
    onDismiss()
}
