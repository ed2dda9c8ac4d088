/*
 * Same behaviour as AddNoteAction: captures one AvisoFavorito so a no-argument call forwards it to
 * onAddNote each time.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class AddNoteAction2(private val onAddNote: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onAddNote.invoke(this.aviso)
    }
}
