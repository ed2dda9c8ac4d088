/*
 * Holds one urbanizacion autocomplete match, plus the id and name of its enclosing barrio,
 * localidad, partido, provincia and pais.
 */
package com.dorvetix.core.model.urbanizacion.home.entity

import com.dorvetix.core.model.BaseEntity

data class UrbanizacionAutocompleteEntity(
    val id : Int,
    val nombre : String,
    val idBarrio : Int,
    val barrio : String,
    val idLocalidad : Int,
    val localidad : String,
    val idPartido : Int,
    val partido : String,
    val idProvincia : Int,
    val provincia : String,
    val idPais : Int,
    val pais : String
) : BaseEntity
