/*
 * Logs actions on the saved-searches screen, all with first argument "MisBusquedas", no marker and
 * true as the last argument. The class holds no state, and each method maps to one action.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMSavedSearchs @Inject constructor(gtmManager: GTMManager) : GTMSubManager(gtmManager) {
    fun search () {
        parent?.logEvent ("MisBusquedas", "Buscar", null,true)
    }

    fun deleteSearch () {
        parent?.logEvent ("MisBusquedas", ACTION_DELETE_SAVED_SEARCH, null,true)
    }

    /**
     * Daily and immediate alerts are separate actions, while deactivateSearch records one action
     * for either kind.
     */
    fun activateDailySearch () {
        parent?.logEvent ("MisBusquedas", ACTION_ACTIVATE_DAILY_SAVED_SEARCH, null,true)
    }

    fun activateInmediateSearch () {
        parent?.logEvent ("MisBusquedas", ACTION_ACTIVATE_INMEDIATE_SAVED_SEARCH, null,true)
    }

    fun deactivateSearch () {
        parent?.logEvent ("MisBusquedas", ACTION_DEACTIVATE_SAVED_SEARCH, null,true)
    }

    companion object {
        private const val ACTION_DELETE_SAVED_SEARCH = "EliminarBusqueda"
        private const val ACTION_ACTIVATE_DAILY_SAVED_SEARCH = "ActivarAlertaDiaria"
        private const val ACTION_ACTIVATE_INMEDIATE_SAVED_SEARCH = "ActivarAlertaInmediata"
        private const val ACTION_DEACTIVATE_SAVED_SEARCH = "DesactivarAlerta"
    }
}
