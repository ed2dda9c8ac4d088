package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.MutableState
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialogController.TableroFavoritoSelectable

/**
 * Adds the tablero to the selected list when checked; otherwise removes every entry
 * whose tablero has the same id.
 */
internal class AddFavoriteTableroToggle(
    private val tableroSelectable: TableroFavoritoSelectable,
    private val postSelectedTableros: MutableState<List<TableroFavoritoSelectable>>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            // Appends with no duplicate check; assigning the new list is what notifies readers of
            // the state.
            postSelectedTableros.value += tableroSelectable
        } else {
            // Compares by id, so every duplicate goes; a null tablero or id matches other nulls.
            postSelectedTableros.value = postSelectedTableros.value.filter { post -> post.tablero?.id != tableroSelectable.tablero?.id }
        }
    }
}
