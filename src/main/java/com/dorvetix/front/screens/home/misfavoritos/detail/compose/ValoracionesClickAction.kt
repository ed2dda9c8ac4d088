package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

/**
 * Binds one AvisoFavorito to the ratings callback, so a zero-argument trigger passes that aviso to
 * onValoracionesClick.
 */
internal class ValoracionesClickAction(private val onValoracionesClick: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onValoracionesClick.invoke(this.aviso)
    }
}
