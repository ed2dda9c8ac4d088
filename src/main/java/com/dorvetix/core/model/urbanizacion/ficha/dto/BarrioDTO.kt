/*
 * Gson maps a barrio's name, code, numeric id and stock flag from capitalised JSON keys.
 */
package com.dorvetix.core.model.urbanizacion.ficha.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class BarrioDTO (

    @Expose
    @SerializedName("Nombre") var nombre: String? = null,
    @Expose
    @SerializedName("TieneStock") var tieneStock: Boolean? = null,
    @Expose
    @SerializedName("Codigo") var codigo: String? = null,
    @Expose
    @SerializedName("Id") var id: Int? = null
)
