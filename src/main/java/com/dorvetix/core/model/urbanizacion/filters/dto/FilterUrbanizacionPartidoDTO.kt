/*
 * Maps a JSON object keyed "Codigo" and "Nombre" into a code and a nullable name.
 */
package com.dorvetix.core.model.urbanizacion.filters.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FilterUrbanizacionPartidoDTO(
    @SerializedName("Codigo") @Expose val codigo: String,
    @SerializedName("Nombre") @Expose val nombre: String?,
)
