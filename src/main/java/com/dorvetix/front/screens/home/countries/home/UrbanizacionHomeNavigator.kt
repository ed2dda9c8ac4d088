/*
 * Starts the next screens from the home screen. The region and suggestion paths both open
 * UrbanizacionMapaActivity with a JSON list of filters stored under FILTROS. The region path
 * builds that list from the selected region, and the suggestion path passes the suggestion's own
 * filters unchanged. The name-search path opens the autocomplete activity and adds no extras.
 */
package com.dorvetix.front.screens.home.countries.home

import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue
import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.countries.mapa.UrbanizacionMapaActivity
import com.google.gson.GsonBuilder
import javax.inject.Inject

class UrbanizacionHomeNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
):
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    UrbanizacionHomeContract.Navigator {

    override fun navigateToResults(selected: RegionBusqueda?) {
        // A null region gives an empty value and label; a code such as "AB" is sent as "ab".
        val searchValue = selected?.codigo?.lowercase().orEmpty()
        val searchLabel = selected?.nombre.orEmpty()

        // Always a list of exactly one filter with one value, so the receiver gets the same
        // structure as a suggestion's filter list.
        val filters = listOf(
            Filter(
                id = "regionbusqueda",
                name = "Región busqueda",
                values = listOf(FilterValue(searchValue, searchLabel, "", true))
            )
        )

        val intent = getExplicitIntent(UrbanizacionMapaActivity::class.java)
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val filtersAsString = gson.toJson(filters)
        intent.putExtra(UrbanizacionHomeContract.FILTROS, filtersAsString)

        startActivity(intent)
    }

    override fun navigateAutoCompleteSearch() {
        val intent = getExplicitIntent(UrbanizacionAutoCompleteActivity::class.java)
        startActivity(intent)
    }

    override fun navigateBusquedaSugerida(busquedaSugerida: BusquedaSugerida) {
        val intent = getExplicitIntent(UrbanizacionMapaActivity::class.java)
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val filtersAsString = gson.toJson(busquedaSugerida.filters)
        intent.putExtra(UrbanizacionHomeContract.FILTROS, filtersAsString)
        startActivity(intent)
    }
}
