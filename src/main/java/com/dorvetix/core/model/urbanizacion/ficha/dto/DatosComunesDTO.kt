/*
 * Gson maps starting prices and property counts, both overall and split into sale and rental.
 */
package com.dorvetix.core.model.urbanizacion.ficha.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DatosComunesDTO (
    @Expose
    @SerializedName("InmueblesVentaDesde") var inmueblesVentaDesde: Double? = null,
    @Expose
    @SerializedName("LotesVentaDesde") var lotesVentaDesde: Double? = null,
    @Expose
    @SerializedName("InmueblesAlquilerDesde") var inmueblesAlquilerDesde: Double? = null,
    @Expose
    @SerializedName("CantidadPropiedades") var cantidadPropiedades: Int? = null,
    @Expose
    @SerializedName("CantidadPropiedadesVenta") var cantidadPropiedadesVenta: Int? = null,
    @Expose
    @SerializedName("CantidadPropiedadesAlquiler") var cantidadPropiedadesAlquiler: Int? = null
)
