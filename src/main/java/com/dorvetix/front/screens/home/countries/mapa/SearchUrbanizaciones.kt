package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.mapa.domain.UrbanizacionSearchResults

/**
 * Runs the map search through the fragment's presenter. Null when the search fails or there are no
 * applied filters.
 */
internal suspend fun searchUrbanizaciones(
    fragment: UrbanizacionMapaFragment,
    filters: List<Filter>?
): UrbanizacionSearchResults? = fragment.presenter.fetchUrbanizacionSearchData(filters)

/**
 * Loads the full data of one map result through the fragment's presenter. Null when the result has
 * no id or the load fails.
 */
internal suspend fun loadUrbanizacionCompleteData(
    fragment: UrbanizacionMapaFragment,
    urbanizacion: Urbanizacion
): Urbanizacion? {
    val id = urbanizacion.idUrbanizacion ?: return null
    return fragment.presenter.fetchUrbanizacionData(id)
}
