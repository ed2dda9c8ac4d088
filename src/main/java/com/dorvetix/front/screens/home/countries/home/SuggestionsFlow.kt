/*
 * Cold flow. When collected, it sets the loading flag, fetches matches on the IO dispatcher, emits
 * the list once and then clears the flag.
 */
package com.dorvetix.front.screens.home.countries.home

import com.dorvetix.core.model.urbanizacion.home.domain.UrbanizacionAutocomplete

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun suggestionsFor(
    activity: UrbanizacionAutoCompleteActivity,
    query: String
): Flow<List<UrbanizacionAutocomplete>> = flow<List<UrbanizacionAutocomplete>> {
    activity._isLoading.value = true
    val list = withContext(Dispatchers.IO) {
        // The callback only logs the repository's error code and message.
        activity.urbanizacionAutocompleteRepository.getAllByFilter(query) { code, msg ->
            com.newrelic.agent.android.instrumentation.LogInstrumentation.e("MyFragment", "Error $code: $msg")
        }
    }
    emit(list)
    // Cleared after emit returns, so the flag stays true while downstream handles the list.
    activity._isLoading.value = false
}
