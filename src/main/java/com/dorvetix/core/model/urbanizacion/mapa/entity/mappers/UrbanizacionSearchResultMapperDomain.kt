/*
 * Maps a cached UrbanizacionSearchResultsEntity to the domain model and to the DTO. Each nested
 * list is mapped element by element through the imported ficha and filters mappers. Paging is
 * copied field by field. The entity's id and timeStamp are carried to neither output.
 */
package com.dorvetix.core.model.urbanizacion.mapa.entity.mappers

import com.dorvetix.core.model.urbanizacion.ficha.entity.mappers.toDTO
import com.dorvetix.core.model.urbanizacion.ficha.entity.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.filters.mappers.toDTO
import com.dorvetix.core.model.urbanizacion.filters.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.mapa.domain.Paging
import com.dorvetix.core.model.urbanizacion.mapa.domain.UrbanizacionSearchResults
import com.dorvetix.core.model.urbanizacion.mapa.dto.PagingDTO
import com.dorvetix.core.model.urbanizacion.mapa.dto.UrbanizacionSearchResultsDTO
import com.dorvetix.core.model.urbanizacion.mapa.entity.PagingEntity
import com.dorvetix.core.model.urbanizacion.mapa.entity.UrbanizacionSearchResultsEntity

//***   ENTITY > DOMAIN > DTO
fun UrbanizacionSearchResultsEntity.toDomain(): UrbanizacionSearchResults =
    UrbanizacionSearchResults(
        paging = paging.toDomain(),
        results = results.map { it.toDomain()},
        filters = filters.map { it.toDomain() },
        availableFilters = availableFilters.map { it.toDomain() }
    )

/**
 * Copies both values unchanged, so numFound 42 and start 20 give Paging(42, 20).
 */
fun PagingEntity.toDomain(): Paging =
    Paging(
        numFound = this.numFound,
        start = this.start
    )

/**
 * Only availableFilters becomes a mutable list; results and filters stay the read-only lists that
 * map returns.
 */
fun UrbanizacionSearchResultsEntity.toDTO(): UrbanizacionSearchResultsDTO =
    UrbanizacionSearchResultsDTO(
        paging = this.paging.toDTO(),
        results = this.results.map { it.toDTO() },
        filters = this.filters.map { it.toDTO() },
        availableFilters = this.availableFilters.map { it.toDTO() }.toMutableList()
    )

/**
 * Visible only in this file, so a PagingDTO is built from an entity here only as part of a whole
 * search-results conversion.
 */
private fun PagingEntity.toDTO(): PagingDTO =
    PagingDTO(
        numFound = this.numFound,
        start = this.start
    )
