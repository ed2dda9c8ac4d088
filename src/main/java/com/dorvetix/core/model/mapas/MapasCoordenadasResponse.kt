/*
 * Gson response that pairs a Coordenadas object with a boolean read from the Existe key.
 */
package com.dorvetix.core.model.mapas

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MapasCoordenadasResponse(
    @SerializedName("Coordenadas")
    @Expose
    val coordenadas: Coordenadas,
    @SerializedName("Existe")
    @Expose
    val existe: Boolean
)
