/*
 * Wraps the JSON array under the BusquedaSugerida key as a list of BusquedaSugeridaDTO items.
 */
package com.dorvetix.core.model.urbanizacion.home.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BusquedaSugeridaResultDTO (
    @Expose
    @SerializedName("BusquedaSugerida")
    val busquedaSugeridaList : List<BusquedaSugeridaDTO>
)
