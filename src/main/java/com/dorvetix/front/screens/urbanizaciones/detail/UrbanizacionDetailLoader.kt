package com.dorvetix.front.screens.urbanizaciones.detail

import androidx.compose.runtime.MutableState
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion

/**
 * Fetches the urbanizacion through the fragment's presenter into the screen state, ends loading,
 * and then tells the presenter the content is ready (which starts the favourites/comments module).
 */
internal suspend fun loadUrbanizacionDetails(
    urbanizacionState: MutableState<Urbanizacion?>,
    loadingState: MutableState<Boolean>,
    fragment: UrbanizacionDetailFragment
) {
    urbanizacionState.value = fragment.presenter.requireUrbanizacion()
    loadingState.value = false
    fragment.presenter.onUrbanizacionContentReady()
}
