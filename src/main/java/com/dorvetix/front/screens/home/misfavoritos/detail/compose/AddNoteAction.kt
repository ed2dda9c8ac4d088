/*
 * Turns an add-note callback plus one fixed AvisoFavorito into a zero-argument action that passes
 * that aviso on every run.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class AddNoteAction(private val onAddNote: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onAddNote.invoke(this.aviso)
    }
}
