/*
 * Gson model of one coordinate pair, read from the JSON keys Latitud and Longitud and kept as
 * strings.
 */
package com.dorvetix.core.model.mapas

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Coordenadas(
    @SerializedName("Latitud")
    @Expose
    val latitud: String,
    @SerializedName("Longitud")
    @Expose
    val longitud: String
)
