/*
 * Logs analytics events for the advanced filter screen, where the caller supplies the event
 * category on every call. Buscar and LimpiarFiltros are sent only for categories in the fixed
 * VALID_CATEGORIES list. Each logCustomParam wrapper forwards a fixed parameter name to
 * logCustomParam, which sends a ParametrosPersonalizados event with no category check. Every
 * method dereferences parent with !!, so any call made while parent is null throws.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMAdvancedFilters @Inject constructor(gtmManager: GTMManager) :
    GTMSubManager(gtmManager) {
    fun search(category: String?) {
        // A null or unknown category is not in the list, so nothing is logged: search("Mapa") logs
        // Mapa/Buscar, while search("Favoritos") or search(null) does nothing.
        if (category in VALID_CATEGORIES) {
            parent!!.logEvent(category, "Buscar", null, false)
        }
    }

    fun clearFilters(category: String?) {
        if (category in VALID_CATEGORIES) {
            parent!!.logEvent(category, "LimpiarFiltros", null, false)
        }
    }

    fun logCustomParamUbicacion(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_LOCATIONS)
    }

    fun logCustomParamOperacion(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_OPERACION)
    }

    fun logCustomParamTipoInmueble(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_TIPO_INMUEBLE)
    }

    fun logCustomParamPrecio(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_PRECIO)
    }

    fun logCustomParamAceptaPermuta(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_ACEPTA_PERMUTA)
    }

    fun logCustomParamDormitorios(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_DORMITORIOS)
    }

    fun logCustomParamAmbientes(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_AMBIENTES)
    }

    fun logCustomParamBanos(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_BANOS)
    }

    fun logCustomParamCocheras(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_COCHERAS)
    }

    fun logCustomParamSupCubierta(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_SUPERFICIE_CUBIERTA)
    }

    fun logCustomParamSupTotal(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_SUPERFICIE_TOTAL)
    }

    fun logCustomParamDireccion(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_ADDRESS)
    }

    fun logCustomParamOfreceFinanciacion(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_OFRECE_FINANCIACION)
    }

    fun logCustomParamArea(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_AREA)
    }

    fun logCustomParamExpensas(category: String?) {
        logCustomParam(category, CUSTOM_PARAM_EXPENSAS)
    }

    /**
     * The category passes through unchecked, so logCustomParamPrecio(null) still calls logEvent
     * with a null category and "Precio" as the third argument.
     */
    fun logCustomParam(category: String?, paramName: String?) {
        parent!!.logEvent(category, "ParametrosPersonalizados", paramName, false)
    }

    companion object {
        /**
         * Holds the five categories accepted by search and clearFilters; it is filled once by the
         * companion init block below, and nothing else in this class changes it.
         */
        private val VALID_CATEGORIES = ArrayList<String>()
        private const val CUSTOM_PARAM_LOCATIONS = "Ubicacion"
        private const val CUSTOM_PARAM_OPERACION = "Operacion"
        private const val CUSTOM_PARAM_TIPO_INMUEBLE = "TipoDeInmueble"
        private const val CUSTOM_PARAM_PRECIO = "Precio"
        private const val CUSTOM_PARAM_ACEPTA_PERMUTA = "AceptaPermuta"
        private const val CUSTOM_PARAM_DORMITORIOS = "Dormitorios"
        private const val CUSTOM_PARAM_AMBIENTES = "Ambientes"
        private const val CUSTOM_PARAM_BANOS = "Baños"
        private const val CUSTOM_PARAM_COCHERAS = "Cocheras"
        private const val CUSTOM_PARAM_SUPERFICIE_CUBIERTA = "SuperficieCubierta"
        private const val CUSTOM_PARAM_SUPERFICIE_TOTAL = "SuperficieTotal"
        private const val CUSTOM_PARAM_ADDRESS = "Direccion"
        private const val CUSTOM_PARAM_OFRECE_FINANCIACION = "OfreceFinanciacion"
        private const val CUSTOM_PARAM_AREA = "Area"
        private const val CUSTOM_PARAM_EXPENSAS = "Expensas"

        /**
         * Runs when the companion is first initialized, before any search or clearFilters check
         * can read the list.
         */
        init {
            VALID_CATEGORIES.add("Listado")
            VALID_CATEGORIES.add("Mapa")
            VALID_CATEGORIES.add("EmprendimientoListado")
            VALID_CATEGORIES.add("EmprendimientoMapa")
            VALID_CATEGORIES.add("UrbanizacionListado")
        }
    }
}
