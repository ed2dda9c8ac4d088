/*
 * Loads the home screen's two lists into Compose state, clearing each loading flag once its list
 * is set.
 */
package com.dorvetix.front.screens.home.countries.home

import androidx.compose.runtime.MutableState
import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Fetches regions and suggested searches in parallel, publishing regions first.
internal suspend fun UrbanizacionHomeFragment.loadUrbanizacionHome(
    regiones: MutableState<List<RegionBusqueda>>,
    isLoadingRegiones: MutableState<Boolean>,
    sugeridas: MutableState<List<BusquedaSugerida>>,
    isLoadingBusquedas: MutableState<Boolean>,
) {
    // coroutineScope waits for both async children; if either throws, the other is cancelled and
    // the exception reaches the caller.
    return coroutineScope {
        val deferredRegiones = async(Dispatchers.IO) { presenter.requireRegiones() }
        val deferredSugeridas = async(Dispatchers.IO) { presenter.requireSugeridas() }

        // Regions are awaited first, so suggestions that finish earlier are not shown until the
        // regions arrive.
        regiones.value = deferredRegiones.await()
        isLoadingRegiones.value = false

        sugeridas.value = deferredSugeridas.await()
        isLoadingBusquedas.value = false
    }
}
