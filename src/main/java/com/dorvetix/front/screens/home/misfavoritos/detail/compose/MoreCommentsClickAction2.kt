/*
 * Same behaviour as MoreCommentsClickAction: the captured AvisoFavorito is passed to
 * onMoreCommentsClick whenever the parameterless action runs.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class MoreCommentsClickAction2(private val onMoreCommentsClick: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onMoreCommentsClick.invoke(this.aviso)
    }
}
