/*
 * Holds one autocomplete result: its own id and name, plus id and name pairs for barrio,
 * localidad, partido, provincia and pais.
 */
package com.dorvetix.core.model.urbanizacion.home.domain

data class UrbanizacionAutocomplete(
    val id: Int,
    val nombre: String,
    val idBarrio: Int,
    val barrio: String,
    val idLocalidad: Int,
    val localidad: String,
    val idPartido: Int,
    val partido: String,
    val idProvincia: Int,
    val provincia: String,
    val idPais: Int,
    val pais: String
)
