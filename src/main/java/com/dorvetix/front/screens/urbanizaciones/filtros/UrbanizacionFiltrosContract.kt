/*
 * Declares the view, presenter and navigator roles of the filter screen and the keys it uses to
 * pass data. The view can be told to redraw the whole filter list, redraw the region filter, or
 * show or hide loading. The presenter takes selection changes, region-based lookups of available
 * filters and the apply action. The navigator supplies the filters already applied and returns the
 * final list to the caller.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros

import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface UrbanizacionFiltrosContract {

    companion object {
        const val IS_FAVED = "UrbanizacionFiltrosContract.IS_FAVED"

        /**
         * Función de resultado, lo que se devuelve a la actividad
         * Lista de filtros
         */
        const val FILTERS_APPLIED = "UrbanizacionFiltrosContract.FILTERS_APPLIED"
    }

    interface View : BasicUIContract{
        fun updateFilters(filters : List<Filter>)
        fun upDateRegionFilter(filter: Filter)
        fun showLoading(show: Boolean)
    }

    interface Presenter: BasePresenterContract {
        fun updateSelectedFilters(filters: List<Filter>, selectedFilter: Filter)
        /**
         * When a caller omits mergeAppliedFilters, it defaults to true.
         */
        fun getAvailableFiltersForLocation(regionFilter : Filter, mergeAppliedFilters: Boolean = true)
        fun onAplicarClicked(filters : List<Filter>)
    }

    /**
     * Extending ActivityResultListener lets the fragment module expose this same navigator
     * wherever an activity-result listener is injected.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener{
        fun navigateBackWithSuccess(filters: List<Filter>)
        fun requireAppliedFilters(): List<Filter>
    }
}
