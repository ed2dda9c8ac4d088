/*
 * Copies a RegionBusquedaDTO into the RegionBusqueda domain model. Each of its eleven values, the
 * name, code, id and a latitude/longitude pair for each of the four compass points, passes through
 * unchanged, with nothing renamed or computed.
 */
package com.dorvetix.core.model.urbanizacion.home.dto.mappers

import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import com.dorvetix.core.model.urbanizacion.home.dto.RegionBusquedaDTO

fun RegionBusquedaDTO.toDomain(): RegionBusqueda {
        // Each local re-reads the same-named receiver property and adds no conversion.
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
        // Named arguments bind by name, so the order here need not follow the constructor. A
        // positional call could silently swap the eight same-typed Double coordinates.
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
