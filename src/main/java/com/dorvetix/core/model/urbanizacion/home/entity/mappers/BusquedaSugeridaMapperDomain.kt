/*
 * Builds domain models for the suggested search, its banner and its size from two sources, the
 * stored entities and the DTOs, with one parallel chain for each source. Both chains copy the same
 * fields and descend the same way, so a field added to the domain model has to be added to both.
 */
package com.dorvetix.core.model.urbanizacion.home.entity.mappers

import com.dorvetix.core.model.urbanizacion.filters.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.home.domain.Banner
import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.core.model.urbanizacion.home.domain.Size
import com.dorvetix.core.model.urbanizacion.home.dto.BannerDTO
import com.dorvetix.core.model.urbanizacion.home.dto.BusquedaSugeridaDTO
import com.dorvetix.core.model.urbanizacion.home.dto.SizeDTO
import com.dorvetix.core.model.urbanizacion.home.entity.BannerEntity
import com.dorvetix.core.model.urbanizacion.home.entity.BusquedaSugeridaEntity
import com.dorvetix.core.model.urbanizacion.home.entity.SizeEntity

fun BusquedaSugeridaEntity.toDomain(): BusquedaSugerida {
    return BusquedaSugerida(
        zona = zona,
        localidad = localidad,
        imagen = imagen,
        filters = filters.map { it.toDomain() },
        banner = banner?.let { it.toDomain() }
    )
}

fun BannerEntity.toDomain(): Banner {
    return Banner(
        adUnitIdIOS = adUnitIdIOS,
        adUnitIdAndroid = adUnitIdAndroid,
        size = size?.let { it.toDomain() }
    )
}

fun SizeEntity.toDomain(): Size {
    return Size(
        width = width,
        height = height
    )
}

/**
 * Mirrors the entity version, so both sources give equal domain objects for equal data.
 */
fun BusquedaSugeridaDTO.toDomain(): BusquedaSugerida {
    return BusquedaSugerida(
        zona = zona,
        localidad = localidad,
        imagen = imagen,
        filters = filters.map { it.toDomain() },
        banner = banner?.let { it.toDomain() }
    )
}

fun BannerDTO.toDomain(): Banner {
    return Banner(
        adUnitIdIOS = adUnitIdIOS,
        adUnitIdAndroid = adUnitIdAndroid,
        size = size?.let { it.toDomain() }
    )
}

fun SizeDTO.toDomain(): Size {
    return Size(
        width = width,
        height = height
    )
}
