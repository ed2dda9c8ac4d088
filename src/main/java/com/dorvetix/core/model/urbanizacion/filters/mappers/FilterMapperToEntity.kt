/*
 * Turns network DTOs into Room entities for storage, following the same field rules as the
 * DTO-to-domain mappers.
 */
package com.dorvetix.core.model.urbanizacion.filters.mappers

import com.dorvetix.core.model.urbanizacion.filters.dto.FilterDTO
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterUrbanizacionPartidoDTO
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterValueDTO
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterUrbanizacionPartidoEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterValueEntity

fun FilterDTO.toEntity(): FilterEntity {
    return FilterEntity(
        id = id,
        name = name,
        values = values.map { it.toEntity() }
    )
}

/**
 * A null selected is stored as false, and count is not passed to the entity.
 */
fun FilterValueDTO.toEntity(): FilterValueEntity {
    return FilterValueEntity(
        id = id,
        name = name,
        link = link,
        selected = selected ?: false
    )
}

/**
 * The DTO has no zone code, so the caller must supply codigoZona; it is the only field not taken
 * from the DTO.
 */
fun FilterUrbanizacionPartidoDTO.toEntity(codigoZona: String): FilterUrbanizacionPartidoEntity {
    return FilterUrbanizacionPartidoEntity(codigo = codigo, nombre = nombre, codigoZona = codigoZona)
}
