/*
 * Stores an address as Int ids, a street number and a street name. Only departamento and piso may
 * be null.
 */
package com.dorvetix.core.model.tasacion.entity

import com.dorvetix.core.model.BaseEntity

data class DireccionTasacionEntity (
    val departamento: String? = null,
    val idLocalidad: Int,
    val idBarrio: Int,
    val idPais: Int,
    val numero: Int,
    val idCalle: Int,
    val nombreCalle: String,
    val piso: String? = null,
    val idPartido: Int,
    val idProvincia: Int,
): BaseEntity
