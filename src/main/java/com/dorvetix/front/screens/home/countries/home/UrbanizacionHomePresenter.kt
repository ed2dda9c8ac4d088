/*
 * Home-screen presenter for the region search. It loads the region list and the suggested searches
 * from two repositories for the view, and turns user choices into navigator calls. The lifecycle
 * hooks are empty, so it keeps no state beyond the injected view, navigator and repositories.
 * Repository errors reach the error callbacks, which only log them.
 */
package com.dorvetix.front.screens.home.countries.home

import com.dorvetix.R
import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import com.dorvetix.core.repositoryroom.urbanizacion.BusquedaSugeridaRepository
import com.dorvetix.core.repositoryroom.urbanizacion.RegionBusquedaRepository
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject

class UrbanizacionHomePresenter @Inject constructor(
    view: UrbanizacionHomeContract.View,
    navigator: UrbanizacionHomeContract.Navigator,
    val regionBusquedaRepository: RegionBusquedaRepository,
    val busquedaSugeridaRepository: BusquedaSugeridaRepository
) : BasePresenterImpl<UrbanizacionHomeContract.View, UrbanizacionHomeContract.Navigator>(view, navigator),
    UrbanizacionHomeContract.Presenter {

    override fun onViewIsReady() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun getAdUnit(): String {
        // A missing view or context falls back to an empty string instead of failing.
        return this.view?.requireBaseContext()?.getString(R.string.ad_id_countries_home_10m) ?: ""
    }

    override suspend fun requireRegiones(): List<RegionBusqueda> {
        // Errors go to this callback, which logs the code and message; the returned list comes
        // from the repository either way.
        return regionBusquedaRepository.getAllRegions { code, message ->
            LogInstrumentation.e("DORVETIX_TAG", "Error requireRegiones $code: $message")
        }
    }

    override suspend fun requireSugeridas(): List<BusquedaSugerida> {
        return busquedaSugeridaRepository.getAllSugeridos { code, message ->
            LogInstrumentation.e("DORVETIX_TAG", "Error requireSugeridas $code: $message")
        }
    }

    override fun onRegionSelected(selected: RegionBusqueda?) {
        // A null selection is ignored, so navigation to results only happens with a chosen region.
        if (selected == null) return
        this.navigator?.navigateToResults(selected)
    }

    override fun onSearchByNameClicked() {
        this.navigator?.navigateAutoCompleteSearch()
    }

    override fun onBusquedaSugeridaClicked(busquedaSugerida: BusquedaSugerida) {
        this.navigator?.navigateBusquedaSugerida(busquedaSugerida)
    }

    override fun checkSearchByNameHasValue(): Boolean {
        // Always reports no value.
        return false
    }

    override fun checkSearchBySpinnerHasValue(value: RegionBusqueda?): Boolean {
        // The spinner counts as filled exactly when a region is passed.
        return value != null
    }
}
