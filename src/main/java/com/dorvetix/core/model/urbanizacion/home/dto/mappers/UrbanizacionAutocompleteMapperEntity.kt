/*
 * Copies an autocomplete DTO into UrbanizacionAutocompleteEntity. It passes the same twelve values
 * unchanged as the domain mapper, so both must change together when the DTO gains a field.
 */
package com.dorvetix.core.model.urbanizacion.home.dto.mappers

import com.dorvetix.core.model.urbanizacion.home.dto.UrbanizacionAutocompleteDTO
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteEntity

/**
 * The locals shadow the receiver's properties with identical values and do no conversion.
 */
fun UrbanizacionAutocompleteDTO.toEntity():  UrbanizacionAutocompleteEntity {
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
    // Arguments are named, so the five Int ids and six String names cannot be bound to the wrong
    // slot by position.
    return UrbanizacionAutocompleteEntity(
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
