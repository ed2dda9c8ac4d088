/*
 * Pairs an Int id with a descripcion as an immutable BaseEntity value.
 */
package com.dorvetix.core.model.tasacion.entity

import com.dorvetix.core.model.BaseEntity

data class TipoOperacionEntity (
    val id: Int,
    val descripcion: String
): BaseEntity
