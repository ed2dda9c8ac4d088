package com.dorvetix.core.model.urbanizacion.mapa.dto.mappers

import com.dorvetix.core.model.urbanizacion.ficha.dto.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.ficha.dto.mappers.toEntity
import com.dorvetix.core.model.urbanizacion.filters.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.filters.mappers.toEntity
import com.dorvetix.core.model.urbanizacion.mapa.domain.Paging
import com.dorvetix.core.model.urbanizacion.mapa.domain.UrbanizacionSearchResults
import com.dorvetix.core.model.urbanizacion.mapa.dto.PagingDTO
import com.dorvetix.core.model.urbanizacion.mapa.dto.UrbanizacionSearchResultsDTO
import com.dorvetix.core.model.urbanizacion.mapa.entity.PagingEntity
import com.dorvetix.core.model.urbanizacion.mapa.entity.UrbanizacionSearchResultsEntity

fun UrbanizacionSearchResultsDTO.toDomain(): UrbanizacionSearchResults {
    return UrbanizacionSearchResults(
        paging = this.paging.toDomain(),
        results = this.results.map { it.toDomain() },
        filters = this.filters.map { it.toDomain() },
        availableFilters = this.availableFilters.map { it.toDomain() }
    )
}

/**
 * Arguments are positional, so Paging's constructor must keep numFound before start.
 */
fun PagingDTO.toDomain(): Paging {
    return Paging(
        this.numFound,
        this.start
    )
}

/**
 * The DTO holds no id, so the caller's id is stored on the entity next to the mapped data.
 */
fun UrbanizacionSearchResultsDTO.toEntity(id: String): UrbanizacionSearchResultsEntity {
    return UrbanizacionSearchResultsEntity(
        id = id,
        paging = this.paging.toEntity(),
        results = this.results.map { it.toEntity() },
        filters = this.filters.map { it.toEntity() },
        availableFilters = this.availableFilters.map { it.toEntity() }
    )
}

fun PagingDTO.toEntity(): PagingEntity {
    return PagingEntity(
        this.numFound,
        this.start
    )
}
