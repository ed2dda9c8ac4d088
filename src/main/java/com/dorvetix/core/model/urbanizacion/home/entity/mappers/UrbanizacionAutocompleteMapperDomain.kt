/*
 * Copies an autocomplete entity into the UrbanizacionAutocomplete domain model field for field,
 * carrying each id alongside its name. It has the same shape as the DTO mapper, so both change
 * together.
 */
package com.dorvetix.core.model.urbanizacion.home.entity.mappers

import com.dorvetix.core.model.urbanizacion.home.domain.UrbanizacionAutocomplete
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteEntity

fun UrbanizacionAutocompleteEntity.toDomain(): UrbanizacionAutocomplete {
    return UrbanizacionAutocomplete(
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
