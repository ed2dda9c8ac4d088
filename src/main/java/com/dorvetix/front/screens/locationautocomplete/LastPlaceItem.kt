package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.runtime.Composable
import com.dorvetix.core.model.PlaceSearchFilter

/**
 * One row of the last searched places: the place at index, shown like a suggestion.
 */
@Composable
fun LastPlaceItem(
    items: List<PlaceSearchFilter>,
    onPlaceClick: (PlaceSearchFilter) -> Unit,
    index: Int
) {
    val place = items[index]
    SuggestionItem(place) { onPlaceClick(place) }
}
