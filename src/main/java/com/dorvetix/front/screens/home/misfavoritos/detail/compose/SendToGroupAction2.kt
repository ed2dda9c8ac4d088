/*
 * Same behaviour as SendToGroupAction: every parameterless call forwards the captured
 * AvisoFavorito to onSendToGroup.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito

internal class SendToGroupAction2(private val onSendToGroup: Function1<AvisoFavorito, Unit>, private val aviso: AvisoFavorito) : Function0<Unit> {
    override operator fun invoke() {
        onSendToGroup.invoke(this.aviso)
    }
}
