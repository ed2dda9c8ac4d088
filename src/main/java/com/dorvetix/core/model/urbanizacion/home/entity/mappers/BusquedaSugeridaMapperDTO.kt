/*
 * Converts the suggested-search entity into a DTO. It descends through the entity's filters, its
 * optional banner and that banner's optional size, each by the matching toDTO extension.
 */
package com.dorvetix.core.model.urbanizacion.home.entity.mappers

import com.dorvetix.core.model.urbanizacion.filters.mappers.toDTO
import com.dorvetix.core.model.urbanizacion.home.dto.BannerDTO
import com.dorvetix.core.model.urbanizacion.home.dto.BusquedaSugeridaDTO
import com.dorvetix.core.model.urbanizacion.home.dto.SizeDTO
import com.dorvetix.core.model.urbanizacion.home.entity.BannerEntity
import com.dorvetix.core.model.urbanizacion.home.entity.BusquedaSugeridaEntity
import com.dorvetix.core.model.urbanizacion.home.entity.SizeEntity

/**
 * Filters keep their order and count, so an empty list yields an empty list, and a null banner
 * stays null.
 */
fun BusquedaSugeridaEntity.toDTO(): BusquedaSugeridaDTO {
    return BusquedaSugeridaDTO(
        zona = zona,
        localidad = localidad,
        imagen = imagen,
        filters = filters.map { it.toDTO() },
        banner = banner?.toDTO()
    )
}

/**
 * A null size passes through as null rather than failing.
 */
fun BannerEntity.toDTO(): BannerDTO {
    return BannerDTO(
        adUnitIdIOS = adUnitIdIOS,
        adUnitIdAndroid = adUnitIdAndroid,
        size = size?.toDTO()
    )
}

fun SizeEntity.toDTO(): SizeDTO {
    return SizeDTO(
        width = width,
        height = height
    )
}
