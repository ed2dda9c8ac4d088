/*
 * Logs search events under the fixed "BusquedaPorEmprendimiento" category: searching, clearing
 * filters, showing the initial filters, and one event per custom filter parameter. Every
 * logCustomParam* wrapper routes through the private logCustomParam. That method sends the action
 * "ParametrosPersonalizados" with the parameter's constant as the label. Adding a parameter
 * therefore takes a new private constant and a new wrapper.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMEmprendimientoSearch @Inject constructor(
    gtmManager: GTMManager)
    : GTMSubManager(gtmManager) {

    fun search() {
        parent?.logEvent("BusquedaPorEmprendimiento", "Buscar", null, false)
    }

    fun clearFilters() {
        parent?.logEvent("BusquedaPorEmprendimiento", "LimpiarFiltros", null, false)
    }

    fun showEmprendimientoInitialFilters() {
        parent?.logEvent("BusquedaPorEmprendimiento", "VerEmprendimientoFiltrosInciales", null, false)
    }

    fun logCustomParamLocation() {
        logCustomParam(CUSTOM_PARAM_LOCATION)
    }

    fun logCustomParamStatus() {
        logCustomParam(CUSTOM_PARAM_STATUS)
    }

    fun logCustomParamDeliverDate() {
        logCustomParam(CUSTOM_PARAM_DATE)
    }

    fun logCustomParamDormitorios() {
        logCustomParam(CUSTOM_PARAM_DORMITORIOS)
    }

    fun logCustomParamTipoUnidad() {
        logCustomParam(CUSTOM_PARAM_TIPO_UNIDAD)
    }

    fun logCustomParamAmenities() {
        logCustomParam(CUSTOM_PARAM_AMENITIES)
    }

    fun logCustomParamServicios() {
        logCustomParam(CUSTOM_PARAM_SERVICIOS)
    }

    fun logCustomParamFinanciacion() {
        logCustomParam(CUSTOM_PARAM_FINANCIACION)
    }

    fun logCustomParamPrecio() {
        logCustomParam(CUSTOM_PARAM_PRECIO)
    }

    fun logCustomParamPublicaPrecio() {
        logCustomParam(CUSTOM_PARAM_PUBLICA_PRECIO)
    }

    /**
     * Shared sink for all ten parameter wrappers; value goes in the third (label) slot of
     * logEvent, and nothing is sent when parent is null.
     */
    private fun logCustomParam(value: String) {
        parent?.logEvent("BusquedaPorEmprendimiento", "ParametrosPersonalizados", value, false)
    }

    companion object {
        /**
         * Public, unlike the parameter constants below; the action sent by
         * showEmprendimientoInitialFilters is this same text with a "Ver" prefix.
         */
        const val INITIAL_FILTERS = "EmprendimientoFiltrosInciales"

        private const val CUSTOM_PARAM_LOCATION         = "Ubicacion"
        private const val CUSTOM_PARAM_STATUS           = "EstadoDeObra"
        private const val CUSTOM_PARAM_DATE             = "Entrega"
        private const val CUSTOM_PARAM_DORMITORIOS      = "Dormitorios"
        private const val CUSTOM_PARAM_TIPO_UNIDAD      = "TipoDeUnidad"
        private const val CUSTOM_PARAM_AMENITIES        = "Amenities"
        private const val CUSTOM_PARAM_SERVICIOS        = "Servicios"
        private const val CUSTOM_PARAM_FINANCIACION     = "Financiacion"
        private const val CUSTOM_PARAM_PRECIO           = "Precio"
        private const val CUSTOM_PARAM_PUBLICA_PRECIO   = "PublicaPrecio"
    }
}
