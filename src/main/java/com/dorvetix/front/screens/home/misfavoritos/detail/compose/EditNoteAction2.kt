/*
 * Same behaviour as EditNoteAction: prepends the captured AvisoFavorito and forwards the given
 * text and index, in that order, to onEditNote.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class EditNoteAction2(
    private val onEditNote: Function3<AvisoFavorito, String, Int, Unit>,
    private val aviso: AvisoFavorito
) : Function2<String, Int, Unit> {
    override fun invoke(text: String, index: Int) {
        onEditNote.invoke(this.aviso, text, index)
    }
}
