/*
 * Turns autocomplete entities into DTOs, either one at a time or as a whole result, by copying
 * each id and name pair unchanged.
 */
package com.dorvetix.core.model.urbanizacion.home.entity.mappers

import com.dorvetix.core.model.urbanizacion.home.dto.UrbanizacionAutocompleteDTO
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteEntity
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteResultEntity

fun UrbanizacionAutocompleteEntity.toDTO(): UrbanizacionAutocompleteDTO {
    return UrbanizacionAutocompleteDTO(
        id = id,
        nombre = nombre,
        idBarrio = idBarrio,
        barrio = barrio,
        idLocalidad = idLocalidad,
        localidad = localidad,
        idPartido = idPartido,
        partido = partido,
        idProvincia = idProvincia,
        provincia = provincia,
        idPais = idPais,
        pais = pais
    )
}

/**
 * Unwraps the result into a plain list, converting each entry in order, so an empty result gives
 * an empty list.
 */
fun UrbanizacionAutocompleteResultEntity.toDTO(): List<UrbanizacionAutocompleteDTO> {
    return autocompleteEntityList.map { it.toDTO() }
}
