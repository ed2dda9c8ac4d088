/*
 * Forwards a list urbanizacion and the possibly null selection to updateMarker with
 * MarkerElevation.NOTHING.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion

fun MarkerManager.updateListMarker(
    urbanizacion: Urbanizacion,
    selectedUzr: Urbanizacion?,
) {
    updateMarker(urbanizacion, selectedUzr, MarkerManager.MarkerElevation.NOTHING)
}
