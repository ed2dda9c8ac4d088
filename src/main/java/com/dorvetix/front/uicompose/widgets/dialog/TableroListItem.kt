/*
 * Renders one row of a lazy list of selectable tableros, reading its checked state from the shared
 * selection list and writing each toggle back into that same MutableState.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialogController

/**
 * [TableroListItem] — un ítem de tablero; aparece seleccionado si su id está entre los tableros seleccionados.
 */
@Composable
internal fun LazyItemScope.TableroListItem(
    index: Int,
    items: List<AddFavoriteDialogController.TableroFavoritoSelectable>,
    postSelectedTablerosDelegate: MutableState<List<AddFavoriteDialogController.TableroFavoritoSelectable>>
) {
    val tableroFav = items[index]
    val selected = postSelectedTablerosDelegate.value
    // Matching goes by tablero id, so two entries whose tablero is null also count as the same.
    val isSelected = selected.any { it.tablero?.id == tableroFav.tablero?.id }
    TableroItem(tableroFav, isSelected) { checked: Boolean ->
        postSelectedTablerosDelegate.value = if (checked) {
            postSelectedTablerosDelegate.value + tableroFav
        } else {
            // Unchecking removes every entry with this tablero id, not just one.
            postSelectedTablerosDelegate.value.filter { it.tablero?.id != tableroFav.tablero?.id }
        }
    }
}
