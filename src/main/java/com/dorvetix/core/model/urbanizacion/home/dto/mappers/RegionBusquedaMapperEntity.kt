package com.dorvetix.core.model.urbanizacion.home.dto.mappers

import com.dorvetix.core.model.urbanizacion.home.dto.RegionBusquedaDTO
import com.dorvetix.core.model.urbanizacion.home.entity.RegionBusquedaEntity

fun RegionBusquedaDTO.toEntity(): RegionBusquedaEntity {
    // These locals shadow the receiver's properties with identical values.
    val nombre: String = nombre
    val codigo: String = codigo
    val latitudOeste: Double = latitudOeste
    val longitudOeste: Double = longitudOeste
    val latitudEste: Double = latitudEste
    val longitudEste: Double = longitudEste
    val id: Int = id
    val latitudNorte: Double = latitudNorte
    val longitudNorte: Double = longitudNorte
    val latitudSur: Double = latitudSur
    val longitudSur: Double = longitudSur
    // Arguments are named, so listing id first has no effect on binding. It also keeps the four
    // coordinate pairs from being swapped.
    return RegionBusquedaEntity(
        id = id,
        nombre = nombre,
        codigo = codigo,
        latitudOeste = latitudOeste,
        longitudOeste = longitudOeste,
        latitudEste = latitudEste,
        longitudEste = longitudEste,
        latitudNorte = latitudNorte,
        longitudNorte = longitudNorte,
        latitudSur = latitudSur,
        longitudSur = longitudSur
    )
}
