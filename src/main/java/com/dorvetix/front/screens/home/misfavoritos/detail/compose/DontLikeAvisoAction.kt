/*
 * Binds one AvisoFavorito to the dislike callback, so a no-argument trigger passes that aviso to
 * onDontLikeAviso.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class DontLikeAvisoAction(private val onDontLikeAviso: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onDontLikeAviso.invoke(this.aviso)
    }
}
