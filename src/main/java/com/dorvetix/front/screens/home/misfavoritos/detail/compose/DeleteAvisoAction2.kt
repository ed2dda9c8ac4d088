/*
 * Same behaviour as DeleteAvisoAction: each no-argument call forwards the captured AvisoFavorito
 * to onDeleteAviso.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class DeleteAvisoAction2(private val onDeleteAviso: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onDeleteAviso.invoke(this.aviso)
    }
}
