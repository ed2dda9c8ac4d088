/*
 * Logs "BusquedaPorInmobiliaria" analytics events for the announcer search screen through the
 * inherited parent. seeAnnouncerInfo dereferences parent with !! and throws when parent is null,
 * while the other methods skip logging in that case.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMAnnouncerSearch @Inject constructor(gtmManager: GTMManager) :
    GTMSubManager(gtmManager) {
    fun searchAnnouncer() {
        parent?.logEvent("BusquedaPorInmobiliaria", ACTION_SEARCH_ANNOUNER, null, false)
    }

    fun seeAnnouncerInfo() {
        parent!!.logEvent("BusquedaPorInmobiliaria", "VerDatosAnunciante", null, false)
    }

    fun seeAnnouncerAvisos() {
        parent?.logEvent("BusquedaPorInmobiliaria", ACTION_SEE_AVISOS, null, false)
    }

    fun showAnnouncerSearch() {
        parent?.logEvent("BusquedaPorInmobiliaria", "VerBusquedaPorInmobiliaria", null, false)
    }

    companion object {
        private const val ACTION_SEARCH_ANNOUNER = "BuscarAnunciante"
        private const val ACTION_SEE_AVISOS = "VerAvisosAnunciante"
    }
}
