/*
 * Holds a list item whose id and codigo are required, while nombre, descripcion and prioridad may
 * be null.
 */
package com.dorvetix.core.model.urbanizacion.ficha.entity

import com.dorvetix.core.model.BaseEntity

data class UrbanizacionItemEntity(
    val id: Int,
    val codigo: String,
    val nombre: String?,
    val descripcion: String?,
    val prioridad: Int?
) : BaseEntity
