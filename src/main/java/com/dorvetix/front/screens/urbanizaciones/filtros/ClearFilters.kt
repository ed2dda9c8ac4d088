package com.dorvetix.front.screens.urbanizaciones.filtros

import androidx.compose.runtime.State
import com.dorvetix.core.model.urbanizacion.filters.domain.Filter

/**
 * With a modified region, that region is shown and its available filters are loaded again without
 * merging the applied ones. Without one, every value of the available filters is deselected (on
 * copies, so the caller's FilterValue objects stay as they are).
 */
internal fun clearFilters(
    fragment: UrbanizacionFiltrosFragment,
    filterAvailable: State<List<Filter>>,
    modifiedFilter: Filter? = null
) {
    if (modifiedFilter != null) {
        fragment.upDateRegionFilter(modifiedFilter)
        fragment.presenter.getAvailableFiltersForLocation(modifiedFilter, false)
        return
    }
    fragment.updateFilters(filterAvailable.value.map { filter ->
        filter.copy(values = filter.values.map { it.copy(selected = false) })
    })
}
