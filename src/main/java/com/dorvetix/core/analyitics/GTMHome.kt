/*
 * Logs three home-screen actions under the "Home" category, each as a single logEvent with no
 * label and false as the last argument; all three methods are marked deprecated.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMHome @Inject constructor(
    gtmManager: GTMManager)
    : GTMSubManager(gtmManager) {

    @Deprecated("")
    fun searchListing() {
        parent?.logEvent("Home", ACTION_SEARCH_LISTING, null, false)
    }
    
    @Deprecated("")
    fun searchMap() {
        parent?.logEvent("Home", ACTION_SEARCH_MAP, null, false)
    }
    
    @Deprecated("")
    fun showHome() {
        parent?.logEvent("Home", "VerHome", null, false)
    }

    companion object {
        private const val ACTION_SEARCH_LISTING = "BuscarLista"
        private const val ACTION_SEARCH_MAP = "BuscarMapa"

    }
}
