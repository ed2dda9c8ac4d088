/*
 * Holds the address block of a TasacionRequestDTO, which nests it under the JSON key "Direccion";
 * SerializedName binds each property to a capitalized key.
 */
package com.dorvetix.core.model.tasacion.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only departamento and piso are nullable and default to null, so callers must supply every id,
 * the street number and the street name.
 */
data class DireccionTasacionDTO(
    @SerializedName("Departamento")
    @Expose
    val departamento: String? = null,

    @SerializedName("IdLocalidad")
    @Expose
    val idLocalidad: Int,

    @SerializedName("IdBarrio")
    @Expose
    val idBarrio: Int,

    @SerializedName("IdPais")
    @Expose
    val idPais: Int,

    @SerializedName("Numero")
    @Expose
    val numero: Int,

    @SerializedName("IdCalle")
    @Expose
    val idCalle: Int,

    @SerializedName("NombreCalle")
    @Expose
    val nombreCalle: String,

    @SerializedName("Piso")
    @Expose
    val piso: String? = null,

    @SerializedName("IdPartido")
    @Expose
    val idPartido: Int,

    @SerializedName("IdProvincia")
    @Expose
    val idProvincia: Int
)
