/*
 * Declares the contract for the urbanización home screen: a view, a presenter and a navigator,
 * kept together with the intent-extra key they share. The presenter's suspend methods supply
 * regions and suggested searches, which the fragment loads off the main thread. Its other methods
 * react to a region choice, a name-search tap or a suggestion tap. The navigator opens the
 * matching target screen and also serves as the screen's activity-result listener.
 */
package com.dorvetix.front.screens.home.countries.home

import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface UrbanizacionHomeContract {

    companion object {
        /**
         * Extra key under which the navigator stores the JSON-serialized filter list before
         * starting the map screen.
         */
        const val FILTROS = "UrbanizacionHomeContract.FILTROS"
    }

    interface View : BasicUIContract

    interface Presenter : BasePresenterContract {
        /**
         * Called on Dispatchers.IO from loadUrbanizacionHome, at the same time as
         * requireSugeridas.
         */
        suspend fun requireRegiones(): List<RegionBusqueda>
        suspend fun requireSugeridas(): List<BusquedaSugerida>
        fun onRegionSelected(selected: RegionBusqueda?)
        fun onSearchByNameClicked()
        fun onBusquedaSugeridaClicked(busquedaSugerida: BusquedaSugerida)
        fun getAdUnit(): String?
        fun checkSearchByNameHasValue(): Boolean
        /**
         * Takes the region as a parameter and accepts null, unlike checkSearchByNameHasValue.
         */
        fun checkSearchBySpinnerHasValue(value: RegionBusqueda?): Boolean
    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun navigateToResults(selected: RegionBusqueda?)
        fun navigateAutoCompleteSearch()
        fun navigateBusquedaSugerida(busquedaSugerida: BusquedaSugerida)
    }
}
