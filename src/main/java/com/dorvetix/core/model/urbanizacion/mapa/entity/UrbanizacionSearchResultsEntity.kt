/*
 * Defines the Room table urbanizaciones, with one row per string id, holding a search's paging,
 * result list, applied and available filters, and a creation timestamp.
 */
package com.dorvetix.core.model.urbanizacion.mapa.entity

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvetix.core.model.BaseEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity
import com.dorvetix.core.repositoryroom.CacheTime

@Entity("urbanizaciones")
@Keep
data class UrbanizacionSearchResultsEntity(
    @PrimaryKey
    val id: String,
    @Embedded
    val paging: PagingEntity,
    val results: List<UrbanizacionEntity> = listOf(),
    val filters: List<FilterEntity> = listOf(),
    val availableFilters: List<FilterEntity> = listOf(),
    val timeStamp: Long = CacheTime.getCurrentTime()
): BaseEntity
