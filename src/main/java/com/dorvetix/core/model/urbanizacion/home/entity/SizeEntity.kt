/*
 * Holds an optional width and height, either of which may be null.
 */
package com.dorvetix.core.model.urbanizacion.home.entity

import com.dorvetix.core.model.BaseEntity

data class SizeEntity(
    val width: Int?,
    val height: Int?
) : BaseEntity
