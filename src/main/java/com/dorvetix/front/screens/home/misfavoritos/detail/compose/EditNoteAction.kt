/*
 * Fixes one AvisoFavorito ahead of an edit-note callback, so callers supply only text and index,
 * which are forwarded unchanged.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class EditNoteAction(
    private val onEditNote: Function3<AvisoFavorito, String, Int, Unit>,
    private val aviso: AvisoFavorito
) : Function2<String, Int, Unit> {
    override fun invoke(text: String, index: Int) {
        onEditNote.invoke(this.aviso, text, index)
    }
}
