/*
 * Logs notification events under "Notificaciones", passing the caller's type string as the third
 * argument and false as the last. Opened and silent events differ only in the action.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMNotifications @Inject constructor(gtmManager: GTMManager) : GTMSubManager(gtmManager) {
    fun opened (type: String) {
        parent?.logEvent ("Notificaciones", ACTION_OPEN, type, false)
    }

    fun silentNotification (type: String) {
        parent?.logEvent ("Notificaciones", ACTION_SILENT, type, false)
    }

    companion object {
        private const val ACTION_OPEN = "Abierta"
        private const val ACTION_SILENT = "ProcesamientoSilencioso"
    }
}
