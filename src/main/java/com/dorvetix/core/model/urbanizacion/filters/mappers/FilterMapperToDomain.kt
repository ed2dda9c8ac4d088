/*
 * Builds the domain Filter, FilterValue and FilterUrbanizacionPartido models from either stored
 * entities or network DTOs. Code past this point then uses one model whichever source the data
 * came from. Each filter maps its values list element by element, so nested values follow the same
 * rules as single ones.
 */
package com.dorvetix.core.model.urbanizacion.filters.mappers

import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.FilterUrbanizacionPartido
import com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterDTO
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterUrbanizacionPartidoDTO
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterValueDTO
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterUrbanizacionPartidoEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterValueEntity

fun FilterEntity.toDomain(): Filter {
    return Filter(
        id = id,
        name = name,
        values = values.map { it.toDomain() }
    )
}

/**
 * Unlike the DTO path below, no count is passed here.
 */
fun FilterValueEntity.toDomain(): FilterValue {
    return FilterValue(
        id = id,
        name = name,
        link = link,
        selected = selected
    )
}

fun FilterDTO.toDomain(): Filter {
    return Filter(
        id = id,
        name = name,
        values = values.map { it.toDomain() }
    )
}

/**
 * A DTO may leave selected null; null becomes false. For example, a value sent without selected
 * maps to an unselected FilterValue, while count is copied as is.
 */
fun FilterValueDTO.toDomain(): FilterValue {
    return FilterValue(
        id = id,
        name = name,
        link = link,
        selected = selected ?: false,
        count = count
    )
}

fun FilterUrbanizacionPartidoDTO.toDomain(): FilterUrbanizacionPartido {
    return FilterUrbanizacionPartido(codigo = codigo, nombre = nombre)
}

/**
 * codigoZona is not part of the domain model and is dropped here.
 */
fun FilterUrbanizacionPartidoEntity.toDomain(): FilterUrbanizacionPartido {
    return FilterUrbanizacionPartido(codigo = codigo, nombre = nombre)
}
