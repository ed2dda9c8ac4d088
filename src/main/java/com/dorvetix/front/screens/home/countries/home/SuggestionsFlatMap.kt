/*
 * Extension for a list collector. It forwards each list that suggestionsFor emits for the query,
 * in order, until that flow completes.
 */
package com.dorvetix.front.screens.home.countries.home

import com.dorvetix.core.model.urbanizacion.home.domain.UrbanizacionAutocomplete

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<List<UrbanizacionAutocomplete>>.emitSuggestions(
    activity: UrbanizacionAutoCompleteActivity,
    query: String
) {
    emitAll(suggestionsFor(activity, query))
}
