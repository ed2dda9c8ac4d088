/*
 * Holds an integer id and descripcion; data-class equality and copy cover both fields.
 */
package com.dorvetix.core.model.tasacion.domain

data class TipoPropiedad(
    val id: Int,
    val descripcion: String
)
