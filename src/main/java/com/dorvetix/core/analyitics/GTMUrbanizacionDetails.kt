/*
 * Logs user actions as analytics events by forwarding each one to the parent manager's logEvent
 * under the single category "UrbanizacionFicha". Each public method maps to exactly one action
 * string, and the calls share no state and need no order. When parent is null, every method
 * silently does nothing.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMUrbanizacionDetails @Inject constructor(gtmManager: GTMManager) : GTMSubManager(gtmManager) {

    companion object {
        private const val ACTION_GOTO_MULTIMEDIA = "VerGaleria"
        private const val ACTION_GOTO_MAP = "VerMapa"
        private const val ACTION_GOTO_STREET_VIEW = "VerStreetView"
        private const val ACTION_SEE_MORE_DESCRIPTION = "VerMasDescripcion"
        private const val ACTION_GOTO_MAP_DIRECTIONS = "VerComoLlego"
        private const val ACTION_OPEN_SECTION = "DesplegarSeccion"
        private const val ACTION_GOTO_OFERTAS = "VerOfertas"
    }

    /**
     * Discard and share pass true as the last logEvent argument, while every other action here
     * passes false.
     */
    fun ignore() {
        parent?.logEvent("UrbanizacionFicha", "Descartar", null, true)
    }

    fun share() {
        parent?.logEvent("UrbanizacionFicha", "Compartir", null, true)
    }

    fun gotoMultimedia() {
        parent?.logEvent("UrbanizacionFicha", ACTION_GOTO_MULTIMEDIA, null, false)
    }

    fun gotoMap() {
        parent?.logEvent("UrbanizacionFicha", ACTION_GOTO_MAP, null, false)
    }

    fun gotoMapDirections() {
        parent?.logEvent("UrbanizacionFicha", ACTION_GOTO_MAP_DIRECTIONS, null, false)
    }

    fun gotoStreetView() {
        parent?.logEvent("UrbanizacionFicha", ACTION_GOTO_STREET_VIEW, null, false)
    }

    fun seeMoreDescription() {
        parent?.logEvent("UrbanizacionFicha", ACTION_SEE_MORE_DESCRIPTION, null, false)
    }

    /**
     * The section name becomes the event label and may be null; every other method passes a null
     * label.
     */
    fun openSection(sectionName: String?) {
        parent?.logEvent("UrbanizacionFicha", ACTION_OPEN_SECTION, sectionName, false)
    }

    fun showListadoPropiedad() {
        parent?.logEvent("UrbanizacionFicha", ACTION_GOTO_OFERTAS, null, false)
    }
}
