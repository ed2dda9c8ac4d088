/*
 * Holds one item with nullable id, code, name, description and priority.
 */
package com.dorvetix.core.model.urbanizacion.ficha.domain

data class UrbanizacionItem(
    val id: Int?,
    val codigo: String?,
    val nombre: String?,
    val descripcion: String?,
    val prioridad: Int?,
)
