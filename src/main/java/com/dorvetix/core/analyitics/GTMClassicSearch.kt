/*
 * Logs "FiltrosInciales" analytics events for the initial search screen: one event per search
 * type, a screen-view event, and ParametrosPersonalizados events that carry a fixed parameter name
 * for each of four filters. Every call uses a safe call on the inherited parent, so nothing is
 * logged when parent is null.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMClassicSearch @Inject constructor(gtmManager: GTMManager) :
    GTMSubManager(gtmManager) {
    fun search() {
        parent?.logEvent("FiltrosInciales", ACTION_SEARCH_LISTING, null, false)
    }

    fun searchByCode() {
        parent?.logEvent("FiltrosInciales", ACTION_SEARCH_CODE, null, false)
    }

    fun searchAnnouncer() {
        parent?.logEvent("FiltrosInciales", ACTION_SEARCH_ANNOUNCER, null, false)
    }

    fun searchMap() {
        parent?.logEvent("FiltrosInciales", ACTION_SEARCH_MAP, null, false)
    }

    fun lastSearch() {
        parent?.logEvent("FiltrosInciales", ACTION_LAST_SEARCH, null, false)
    }

    /**
     * Each public wrapper fixes the parameter name, so callers cannot send arbitrary names;
     * logCustomParamLocation sends FiltrosInciales/ParametrosPersonalizados/Ubicacion.
     */
    fun logCustomParamLocation() {
        logCustomParam(CUSTOM_PARAM_LOCATIONS)
    }

    fun logCustomParamTipoInmueble() {
        logCustomParam(CUSTOM_PARAM_TIPO_INMUEBLE)
    }

    fun logCustomParamOperacion() {
        logCustomParam(CUSTOM_PARAM_OPERACION)
    }

    fun logCustomParamDormitorios() {
        logCustomParam(CUSTOM_PARAM_DORMITORIOS)
    }

    fun showClassicSearch() {
        parent?.logEvent("FiltrosInciales", "VerFiltrosInciales", null, false)
    }

    /**
     * Private, unlike the matching method in the advanced filters tracker, and the category here
     * is fixed rather than passed in.
     */
    private fun logCustomParam(paramName: String) {
        parent?.logEvent("FiltrosInciales", "ParametrosPersonalizados", paramName, false)
    }

    companion object {
        private const val ACTION_SEARCH_LISTING = "BuscarLista"
        private const val ACTION_SEARCH_CODE = "BuscarCodigo"
        private const val ACTION_SEARCH_ANNOUNCER = "BuscarAnunciante"
        private const val ACTION_SEARCH_MAP = "BuscarMapa"
        private const val ACTION_LAST_SEARCH = "UltimaBusqueda"
        private const val CUSTOM_PARAM_LOCATIONS = "Ubicacion"
        private const val CUSTOM_PARAM_TIPO_INMUEBLE = "TipoDeInmueble"
        private const val CUSTOM_PARAM_OPERACION = "Operacion"
        private const val CUSTOM_PARAM_DORMITORIOS = "Dormitorios"
    }
}
