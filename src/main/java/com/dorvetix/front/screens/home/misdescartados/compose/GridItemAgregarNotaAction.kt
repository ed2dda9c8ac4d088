/*
 * Zero-argument action that binds one aviso to the add-note handler and calls it with that aviso.
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import com.dorvetix.core.model.aviso.Aviso

internal class GridItemAgregarNotaAction(
    private val onAgregarNotaClick: (Aviso) -> Unit,
    private val aviso: Aviso
) : () -> Unit {
    override fun invoke() {
        onAgregarNotaClick(aviso)
    }
}
