/*
 * String keys for values passed to the Garantias web-view screen. The navigator reads each QV key
 * back with getArg, which yields null when the key is missing.
 */
package com.dorvetix.front.screens.home.garantias

object BusinessConstants {
    /**
     * Same value as GarantiasWebViewContract.QK_CALLBACK, so changing one leaves the two out of
     * step.
     */
    const val QK_CALLBACK = "appsLoginCallback"

    const val EXTRA_WIDGET_TYPE = "EXTRA_WIDGET_TYPE"

    const val EXTRA_QV_ID_TIPO_INMUEBLE = "QV_ID_TIPO_INMUEBLE"
    const val EXTRA_QV_CALLE = "Calle"
    const val EXTRA_QV_NUMERO = "Numero"
    const val EXTRA_QV_ID_AVISO = "IdAviso"
    const val EXTRA_QV_ID_PAIS = "IdPais"
    const val EXTRA_QV_ID_REGION_BUSQUEDA = "IdRegionBusqueda"
    const val EXTRA_QV_ID_PROVINCIA = "IdProvincia"
    const val EXTRA_QV_ID_PARTIDO= "IdPartido"
    const val EXTRA_QV_ID_LOCALIDAD = "IdLocalidad"
    const val EXTRA_QV_ID_BARRIO = "IdBarrio"
    const val EXTRA_QV_ID_SUBBARRIO = "IdSubBarrio"
}
