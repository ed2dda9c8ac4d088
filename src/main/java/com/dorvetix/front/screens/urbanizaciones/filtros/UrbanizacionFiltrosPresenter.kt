/*
 * Drives the urbanización filter screen by seeding the location choice from the navigator's
 * applied filters, loading the filters available for it and returning the user's picks.
 * onViewIsReady copies the applied region flags into selectedRegion and calls
 * getAvailableFiltersForLocation, which loads on an IO coroutine and posts the result to the view
 * on the main thread. updateSelectedFilters rebuilds the list as values are toggled.
 * onAplicarClicked sends selectedRegion plus each filter's selected values back through the
 * navigator.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros

import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue
import com.dorvetix.core.model.urbanizacion.filters.domain.generateQuery
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionSearchResultRepository
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UrbanizacionFiltrosPresenter @Inject constructor(
    view: UrbanizacionFiltrosContract.View?,
    navigator: UrbanizacionFiltrosContract.Navigator?,
    private val urbanizacionSearchResultRepository: UrbanizacionSearchResultRepository,
) : BasePresenterImpl<UrbanizacionFiltrosContract.View, UrbanizacionFiltrosContract.Navigator>(
    view,
    navigator,
),
    UrbanizacionFiltrosContract.Presenter {

    /**
     * Three fixed region values; onViewIsReady changes only their selected flags, matched by id,
     * until getAvailableFiltersForLocation replaces the whole filter.
     */
    var selectedRegion: Filter = Filter(
        id = "regionbusqueda",
        name = "Ubicación",
        values = listOf(
            FilterValue("zona-norte", "G.B.A. Zona Norte", ""),
            FilterValue("zona-sur", "G.B.A. Zona Sur", ""),
            FilterValue("zona-oeste", "G.B.A. Zona Oeste", ""),
        ),
    )

    override fun onViewIsReady() {
        // Nothing happens, and no fetch starts, when no applied filter has id regionbusqueda.
        navigator?.requireAppliedFilters()?.firstOrNull {
            it.id == "regionbusqueda"
        }?.let { filter ->
            filter.values.forEach { remoteValue ->
                selectedRegion.values.forEach {
                    // Applied values with no matching id are ignored, and region values missing
                    // from the applied filter keep their current flag.
                    if (it.id == remoteValue.id) {
                        it.selected = remoteValue.selected
                    }
                }
            }
            view?.upDateRegionFilter(selectedRegion)
            getAvailableFiltersForLocation(filter)
        }
    }

    override fun getAvailableFiltersForLocation(regionFilter: Filter, mergeAppliedFilters: Boolean) {
        view?.showLoading(true)
        // From here selectedRegion is the passed filter, which onAplicarClicked returns first.
        selectedRegion = regionFilter
        CoroutineScope(Dispatchers.IO).launch {
            val filters = urbanizacionSearchResultRepository.getAvailableFilters(
                query = generateQuery(listOf(regionFilter)),
                onError = { error, message ->
                    LogInstrumentation.e("FilterActivity", "Error $error: $message")
                },
            ).map { filter ->
                when (filter.id) {
                    "areascomunes_multivalued" -> { filter.copy(name = "Amenities") }
                    "actividades_multivalued" -> { filter.copy(name = "Deportes") }
                    "tipourbanizacionfacet" -> { filter.copy(name = "Urbanización") }
                    "regionbusqueda" -> { filter.copy(name = "Ubicación") }
                    else -> { filter }
                }
            }.filter {
                // Facets with any other id are dropped after renaming, even if the repository
                // returns them.
                it.id in listOf(
                    "tipourbanizacionfacet",
                    "areascomunes_multivalued",
                    "actividades_multivalued",
                    "partido",
                    "rangobusqueda",
                    "regionbusqueda",
                )
            }
            val appliedFilters = navigator?.requireAppliedFilters() ?: listOf()
            // Only adds selections: a value becomes selected when the applied filter with the same
            // id has that value id selected, and flags already true are never cleared.
            if (mergeAppliedFilters) {
                // Merge with existing state
                filters.forEach { filter ->
                    appliedFilters.find { it.id == filter.id }?.let { remoteFilter ->
                        filter.values.forEach { value ->
                            remoteFilter.values.find {
                                it.id == value.id && it.selected
                            }?.let {
                                value.selected = true
                            }
                        }
                    }
                }
            }
            // The view is touched only on the main thread, and loading is hidden even when the
            // list came back empty.
            withContext(Dispatchers.Main) {
                view?.showLoading(false)
                view?.updateFilters(filters)
            }
        }
    }

    /**
     * Example: filters holds partido with values a and b, and selectedFilter is partido with only
     * a selected, so the copies end with a selected and b not. Values are copied first so that
     * setting flags does not change the caller's list.
     */
    override fun updateSelectedFilters(filters: List<Filter>, selectedFilter: Filter) {
        val updatedFilters = filters.map {
            it.copy(
                values = it.values.map {
                    it.copy()
                },
            )
        }.toMutableList()
        updatedFilters.forEach { filter ->
            if (filter.id == selectedFilter.id) {
                filter.values.forEach { value ->
                    value.selected = selectedFilter.values.any {
                        it.id == value.id && it.selected
                    }
                }
            }
        }
        // A selected filter whose id is not in the list is appended as it is.
        if (updatedFilters.none { it.id == selectedFilter.id }) {
            updatedFilters.add(selectedFilter)
        }
        view?.updateFilters(updatedFilters)
    }

    override fun onAplicarClicked(filters: List<Filter>) {
        val filtersToReturn = mutableListOf<Filter>()
        // The region goes first and comes from presenter state, not from filters.
        filtersToReturn.add(selectedRegion)
        filters.forEach { filter ->
            val filterCopy = filter.copy()
            // Only the copy's values are reassigned. A filter with nothing selected is still
            // returned, with an empty list.
            filterCopy.values = filter.values.filter {
                it.selected
            }
            filtersToReturn.add(filterCopy)
        }
        navigator?.navigateBackWithSuccess(
            filters = filtersToReturn,
        )
    }

    override fun onPause() {

    }

    override fun onResume() {

    }
}
