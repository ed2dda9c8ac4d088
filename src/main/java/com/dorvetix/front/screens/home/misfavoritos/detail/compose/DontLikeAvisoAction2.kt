/*
 * Same behaviour as DontLikeAvisoAction: the stored AvisoFavorito goes to onDontLikeAviso on every
 * parameterless call.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class DontLikeAvisoAction2(private val onDontLikeAviso: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onDontLikeAviso.invoke(this.aviso)
    }
}
