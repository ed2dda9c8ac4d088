/*
 * Holds a non-null latitude and longitude pair as a BaseEntity.
 */
package com.dorvetix.core.model.urbanizacion.ficha.entity

import com.dorvetix.core.model.BaseEntity

data class UrbanizacionCoordenadasEntity(
    val latitud: Double,
    val longitud: Double
) : BaseEntity
