/*
 * Maps stored filter entities to their DTO form, converting each nested value one by one with the
 * value mapper below.
 */
package com.dorvetix.core.model.urbanizacion.filters.mappers

import com.dorvetix.core.model.urbanizacion.filters.dto.FilterDTO
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterUrbanizacionPartidoDTO
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterValueDTO
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterUrbanizacionPartidoEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterValueEntity

fun FilterEntity.toDTO(): FilterDTO {
    return FilterDTO(
        id = id,
        name = name,
        values = values.map { it.toDTO()}
    )
}

/**
 * Only these four fields are passed, so the DTO's count is not filled from storage.
 */
fun FilterValueEntity.toDTO(): FilterValueDTO {
    return FilterValueDTO(
        id = id,
        name = name,
        link = link,
        selected = selected
    )
}

/**
 * The entity's codigoZona is dropped; the DTO carries only codigo and nombre.
 */
fun FilterUrbanizacionPartidoEntity.toDTO(): FilterUrbanizacionPartidoDTO {
    return FilterUrbanizacionPartidoDTO(codigo = codigo, nombre = nombre)
}
