package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

/**
 * Same behaviour as ValoracionesClickAction: each parameterless invocation forwards the captured
 * AvisoFavorito to onValoracionesClick.
 */
internal class ValoracionesClickAction2(private val onValoracionesClick: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onValoracionesClick.invoke(this.aviso)
    }
}
