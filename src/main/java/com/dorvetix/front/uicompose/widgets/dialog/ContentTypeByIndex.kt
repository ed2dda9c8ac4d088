package com.dorvetix.front.uicompose.widgets.dialog

import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialogController

/**
 * [ContentTypeByIndex] — resuelve el contentType de cada ítem de la lista a partir de su índice.
 */
internal class ContentTypeByIndex(
    private val contentType: (Any) -> Any?,
    private val items: List<AddFavoriteDialogController.TableroFavoritoSelectable>
) : (Int) -> Any? {
    /**
     * index must be within items, otherwise items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
