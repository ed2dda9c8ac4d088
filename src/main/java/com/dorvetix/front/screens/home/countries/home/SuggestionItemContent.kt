/*
 * Renders one row of the suggestion list. It looks up the item at the given index and shows its
 * nombre as semibold text. The whole padded area is clickable, and a click sends that suggestion
 * to the activity's selection handler.
 */
package com.dorvetix.front.screens.home.countries.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.dorvetix.core.model.urbanizacion.home.domain.UrbanizacionAutocomplete

internal class SuggestionItemContent(
    private val items: List<Any?>,
    private val activity: UrbanizacionAutoCompleteActivity
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        // Throws if the element is not a UrbanizacionAutocomplete, if it is null, or if the index
        // is out of range.
        val suggestion = items[index] as UrbanizacionAutocomplete
        com.dorvetix.front.uicompose.commons.P1SemiBold(
            text = suggestion.nombre,
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(16.dp)
                .clickable(onClick = SuggestionClickAction(activity, suggestion))
        )
    }
}
