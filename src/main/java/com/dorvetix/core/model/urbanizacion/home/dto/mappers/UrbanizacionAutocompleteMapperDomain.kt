/*
 * Turns autocomplete DTOs into UrbanizacionAutocomplete domain objects, both for a single item and
 * for a whole list. The list form delegates to the single-item form.
 */
package com.dorvetix.core.model.urbanizacion.home.dto.mappers

import com.dorvetix.core.model.urbanizacion.home.domain.UrbanizacionAutocomplete
import com.dorvetix.core.model.urbanizacion.home.dto.UrbanizacionAutocompleteDTO

/**
 * Copies all twelve values unchanged, keeping each id next to its name at every level from barrio
 * to país.
 */
fun UrbanizacionAutocompleteDTO.toDomain(): UrbanizacionAutocomplete{
    val id: Int = id
    val nombre: String = nombre
    val idBarrio: Int = idBarrio
    val barrio: String = barrio
    val idLocalidad: Int = idLocalidad
    val localidad: String = localidad
    val idPartido: Int = idPartido
    val partido: String = partido
    val idProvincia: Int = idProvincia
    val provincia: String = provincia
    val idPais: Int = idPais
    val pais: String = pais
    // Named arguments stop the five same-typed Int ids, or the six String names, from being
    // swapped.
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

fun List<UrbanizacionAutocompleteDTO>.toDomain() : List<UrbanizacionAutocomplete> {
    return map { it.toDomain() }
}
