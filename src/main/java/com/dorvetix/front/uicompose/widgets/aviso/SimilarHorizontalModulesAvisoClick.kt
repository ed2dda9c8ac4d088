/*
 * Binds one Aviso to onItemClick so a call with no arguments forwards that Aviso to it.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import com.dorvetix.core.model.aviso.Aviso

internal class SimilarHorizontalModulesAvisoClick(
    private val onItemClick: (Aviso) -> Unit,
    private val aviso: Aviso
) : Function0<Unit> {
    override fun invoke() {
        onItemClick.invoke(aviso)
    }
}
