/*
 * Copies each field of a search region entity into the RegionBusqueda domain model unchanged. It
 * mirrors the DTO mapper field for field, so the two must change together when a region field is
 * added.
 */
package com.dorvetix.core.model.urbanizacion.home.entity.mappers

import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import com.dorvetix.core.model.urbanizacion.home.entity.RegionBusquedaEntity

fun RegionBusquedaEntity.toDomain(): RegionBusqueda {
    return RegionBusqueda(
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
