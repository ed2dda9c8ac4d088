/*
 * Gson maps a latitude and longitude pair.
 */
package com.dorvetix.core.model.urbanizacion.ficha.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Either value stays null when the JSON omits its key.
 */
data class UrbanizacionCoordenadasDTO (
    @Expose
    @SerializedName("Latitud") var latitud: Double? = null,
    @Expose
    @SerializedName("Longitud") var longitud: Double? = null
)
