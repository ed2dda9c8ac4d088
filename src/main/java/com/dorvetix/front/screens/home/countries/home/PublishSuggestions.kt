/*
 * Replaces the activity's _suggestions state with the finished list of autocomplete results.
 */
package com.dorvetix.front.screens.home.countries.home

import com.dorvetix.core.model.urbanizacion.home.domain.UrbanizacionAutocomplete

suspend fun publishSuggestions(
    activity: UrbanizacionAutoCompleteActivity,
    list: List<UrbanizacionAutocomplete>
) {
    activity._suggestions.value = list
}
