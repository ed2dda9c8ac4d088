/*
 * Converts a suggested-search DTO into its entity form by walking down the nested objects. Each
 * filter is mapped through the filters package's toEntity, the optional banner through
 * BannerDTO.toEntity, and the banner's optional size through SizeDTO.toEntity.
 */
package com.dorvetix.core.model.urbanizacion.home.dto.mappers

import com.dorvetix.core.model.urbanizacion.filters.mappers.toEntity
import com.dorvetix.core.model.urbanizacion.home.dto.BannerDTO
import com.dorvetix.core.model.urbanizacion.home.dto.BusquedaSugeridaDTO
import com.dorvetix.core.model.urbanizacion.home.dto.SizeDTO
import com.dorvetix.core.model.urbanizacion.home.entity.BannerEntity
import com.dorvetix.core.model.urbanizacion.home.entity.BusquedaSugeridaEntity
import com.dorvetix.core.model.urbanizacion.home.entity.SizeEntity

fun BusquedaSugeridaDTO.toEntity(): BusquedaSugeridaEntity {
    // The id is zona and localidad joined with no separator, so zona "ab" with localidad "c" and
    // zona "a" with localidad "bc" both give "abc".
    val id = "${zona}${localidad}"
    // The id above reads the receiver's properties; these locals only shadow them with the same
    // values.
    val zona: String = zona
    val localidad: String = localidad
    val imagen: String = imagen
    // Keeps the filter order; an empty list gives an empty list.
    val filters = filters.map { it.toEntity() }
    val banner: BannerEntity? = banner?.toEntity()
    return BusquedaSugeridaEntity(id, zona, localidad, imagen, filters, banner)
}

fun BannerDTO.toEntity(): BannerEntity {
    // A null ad unit id becomes "", so BannerEntity always gets non-null strings, while a null
    // size stays null.
    val adUnitIdIOS: String = adUnitIdIOS ?: ""
    val adUnitIdAndroid: String = adUnitIdAndroid ?: ""
    return BannerEntity(adUnitIdIOS, adUnitIdAndroid, size?.toEntity())
}

fun SizeDTO.toEntity(): SizeEntity = SizeEntity(width, height)
