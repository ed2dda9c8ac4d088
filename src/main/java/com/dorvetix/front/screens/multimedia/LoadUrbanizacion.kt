/*
 * Fetches the urbanizacion on the IO dispatcher, stores it in the given state, and then clears the
 * loading flag.
 */
package com.dorvetix.front.screens.multimedia

import androidx.compose.runtime.MutableState
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadUrbanizacion(
    urbanizacion: MutableState<Urbanizacion?>,
    isLoading: MutableState<Boolean>,
    activity: FullScreenActivity
) {
    urbanizacion.value = withContext(Dispatchers.IO) {
        fetchUrbanizacion(activity)
    }
    // Set after the result is stored, so the data is present once loading ends.
    isLoading.value = false
}
