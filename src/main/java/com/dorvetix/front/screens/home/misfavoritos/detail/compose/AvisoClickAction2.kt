/*
 * Same behaviour as AvisoClickAction: the captured AvisoFavorito is passed to onAvisoClick on
 * every no-argument invocation.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class AvisoClickAction2(private val onAvisoClick: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onAvisoClick.invoke(this.aviso)
    }
}
