/*
 * Copies each field of a search region entity into a RegionBusquedaDTO of the same shape, with no
 * conversion, so the id, the code and all four latitude and longitude pairs reach the DTO exactly
 * as stored.
 */
package com.dorvetix.core.model.urbanizacion.home.entity.mappers

import com.dorvetix.core.model.urbanizacion.home.dto.RegionBusquedaDTO
import com.dorvetix.core.model.urbanizacion.home.entity.RegionBusquedaEntity

fun RegionBusquedaEntity.toDTO(): RegionBusquedaDTO {
    return RegionBusquedaDTO(
        nombre = nombre,
        codigo = codigo,
        latitudOeste = latitudOeste,
        longitudOeste = longitudOeste,
        latitudEste = latitudEste,
        longitudEste = longitudEste,
        id = id,
        latitudNorte = latitudNorte,
        longitudNorte = longitudNorte,
        latitudSur = latitudSur,
        longitudSur = longitudSur
    )
}
