/*
 * Zero-argument action that binds one aviso to the item-click handler and calls it with that
 * aviso.
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import com.dorvetix.core.model.aviso.Aviso

internal class GridItemClickAction(
    private val onItemClick: (Aviso) -> Unit,
    private val aviso: Aviso
) : () -> Unit {
    override fun invoke() {
        onItemClick(aviso)
    }
}
