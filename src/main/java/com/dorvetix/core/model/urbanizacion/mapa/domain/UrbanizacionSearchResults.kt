/*
 * Domain form of a search response: paging plus three lists, each defaulting to empty so a caller
 * can omit any of them.
 */
package com.dorvetix.core.model.urbanizacion.mapa.domain

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.model.urbanizacion.filters.domain.Filter

data class UrbanizacionSearchResults(
    val paging: Paging,
    val results: List<Urbanizacion> = emptyList(),
    val filters: List<Filter> = emptyList(),
    val availableFilters: List<Filter> = emptyList(),
)
