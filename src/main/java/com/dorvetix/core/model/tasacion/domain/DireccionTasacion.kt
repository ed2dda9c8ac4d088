/*
 * Holds an address mostly as numeric ids plus street name and number; piso and departamento
 * default to null.
 */
package com.dorvetix.core.model.tasacion.domain

data class DireccionTasacion(
    val departamento: String? = null,
    val idLocalidad: Int,
    val idBarrio: Int,
    val idPais: Int,
    val numero: Int,
    val idCalle: Int,
    val nombreCalle: String,
    val piso: String? = null,
    val idPartido: Int,
    val idProvincia: Int
)
