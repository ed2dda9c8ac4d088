/*
 * Gson maps one urbanizacion entry with id, code, name, description and integer priority.
 */
package com.dorvetix.core.model.urbanizacion.ficha.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every field has a null default, Gson can use the no-argument constructor.
 */
data class UrbanizacionItemDTO (

    @Expose
    @SerializedName("Id") var id: Int? = null,
    @Expose
    @SerializedName("Codigo") var codigo: String? = null,
    @Expose
    @SerializedName("Nombre") var nombre: String? = null,
    @Expose
    @SerializedName("Descripcion") var descripcion: String? = null,
    @Expose
    @SerializedName("Prioridad") var prioridad: Int? = null
)
