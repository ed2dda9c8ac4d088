/*
 * Forwards a viewport urbanizacion and the possibly null selection to updateMarker with
 * MarkerElevation.NOTHING, exactly as updateListMarker does.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion

fun MarkerManager.updateViewportMarker(
    item: Urbanizacion,
    selectedUzr: Urbanizacion?
) {
    updateMarker(item, selectedUzr, MarkerManager.MarkerElevation.NOTHING)
}
