/*
 * Click handler bound to one suggestion. Invoking it passes that suggestion to the activity's
 * onSuggestionSelected.
 */
package com.dorvetix.front.screens.home.countries.home

import com.dorvetix.core.model.urbanizacion.home.domain.UrbanizacionAutocomplete

internal class SuggestionClickAction(
    private val activity: UrbanizacionAutoCompleteActivity,
    private val suggestion: UrbanizacionAutocomplete
) : Function0<Unit> {
    override fun invoke() {
        activity.onSuggestionSelected(suggestion)
    }
}
