/*
 * Logs the two actions of the detail map view under the "Mapa" category, and skips them without
 * error when parent is null.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMAvisoDetailMapView @Inject constructor(gtmManager: GTMManager) :
    GTMSubManager(gtmManager) {
    fun verComoLLego() {
        parent?.logEvent("Mapa", ACTION_GOTO_MAP_DIRECTIONS, null, false)
    }

    fun verStreetView() {
        parent?.logEvent("Mapa", ACTION_GOTO_STREET_VIEW, null, false)
    }

    companion object {
        private const val ACTION_GOTO_MAP_DIRECTIONS = "VerComoLlegoDetail"
        private const val ACTION_GOTO_STREET_VIEW = "VerStreetViewDetail"
    }
}
