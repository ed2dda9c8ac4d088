/*
 * Pairs an integer id with its descripcion text; data-class equality compares both fields.
 */
package com.dorvetix.core.model.tasacion.domain

data class TipoOperacion(
    val id: Int,
    val descripcion: String
)
