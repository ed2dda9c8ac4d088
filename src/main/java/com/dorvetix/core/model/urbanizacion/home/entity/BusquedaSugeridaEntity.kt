/*
 * Groups an id, zona, localidad, image string, a FilterEntity list and an optional BannerEntity;
 * filters defaults to empty.
 */
package com.dorvetix.core.model.urbanizacion.home.entity

import com.dorvetix.core.model.BaseEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity
import com.dorvetix.core.repositoryroom.CacheTime

/**
 * timeStamp is set from CacheTime.getCurrentTime() at construction unless a value is passed.
 */
data class BusquedaSugeridaEntity(
    val id: String,
    val zona: String,
    val localidad: String,
    val imagen: String,
    val filters: List<FilterEntity> = emptyList(),
    val banner: BannerEntity?,
    val timeStamp: Long = CacheTime.getCurrentTime()
) : BaseEntity
