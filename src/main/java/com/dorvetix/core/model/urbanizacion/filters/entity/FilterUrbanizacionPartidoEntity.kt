/*
 * Stores a partido's code, nullable name and a zone code, with timeStamp set from CacheTime when
 * the entity is created.
 */
package com.dorvetix.core.model.urbanizacion.filters.entity

import com.dorvetix.core.model.BaseEntity
import com.dorvetix.core.repositoryroom.CacheTime

data class FilterUrbanizacionPartidoEntity(
    val codigo: String,
    val nombre: String?,
    val codigoZona: String,
    val timeStamp: Long = CacheTime.getCurrentTime()
): BaseEntity
