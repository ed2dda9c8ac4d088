/*
 * Same behaviour as LikeAvisoAction: each parameterless invocation forwards the captured
 * AvisoFavorito to onLikeAviso.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class LikeAvisoAction2(private val onLikeAviso: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onLikeAviso.invoke(this.aviso)
    }
}
