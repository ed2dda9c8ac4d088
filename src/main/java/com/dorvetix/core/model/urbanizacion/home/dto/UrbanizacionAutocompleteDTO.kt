/*
 * Holds one urbanización autocomplete result as Gson reads it from JSON. It carries the item's own
 * id and name, then id/name pairs for barrio, localidad, partido, provincia and país. The mappers
 * in the dto.mappers package copy it into domain and entity forms.
 */
package com.dorvetix.core.model.urbanizacion.home.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UrbanizacionAutocompleteDTO(
    @Expose @SerializedName("Id")
    val id: Int,
    @Expose @SerializedName("Nombre")
    val nombre: String,
    @Expose @SerializedName("IdBarrio")
    val idBarrio: Int,
    @Expose @SerializedName("Barrio")
    val barrio: String,
    @Expose @SerializedName("IdLocalidad")
    val idLocalidad: Int,
    @Expose @SerializedName("Localidad")
    val localidad: String,
    @Expose @SerializedName("IdPartido")
    val idPartido: Int,
    @Expose @SerializedName("Partido")
    val partido: String,
    @Expose @SerializedName("IdProvincia")
    val idProvincia: Int,
    @Expose @SerializedName("Provincia")
    val provincia: String,
    @Expose @SerializedName("IdPais")
    val idPais: Int,
    @Expose @SerializedName("Pais")
    val pais: String
)
