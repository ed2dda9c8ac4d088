/*
 * Logs two actions under the "MisDescartados" category: opening a listing, with false as the last
 * argument, and restoring one, with true.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMIgnored @Inject constructor(
    gtmManager: GTMManager)
    : GTMSubManager(gtmManager) {

    fun gotoAviso() {
        parent?.logEvent("MisDescartados", "VerAviso", null, false)
    }

    fun restore() {
        parent?.logEvent("MisDescartados", ACTION_RESTORE, null, true)
    }

    companion object {
        private const val ACTION_RESTORE = "RECUPERAR"
    }
}
