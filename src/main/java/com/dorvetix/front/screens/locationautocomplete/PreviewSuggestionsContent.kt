/*
 * Renders exactly two given place filters as a vertically padded lazy suggestion list, with the
 * same row composable the screen uses.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvetix.core.model.PlaceSearchFilter

@Composable
internal fun PreviewSuggestionsContent(
    previewPlace1: PlaceSearchFilter,
    previewPlace2: PlaceSearchFilter,
) = LazyColumn(
    modifier = Modifier.padding(
        horizontal = 0.dp, vertical = 4.dp
    ),
) {
    // No key is passed, so rows are identified by their position in this two-item list.
    items(listOf(previewPlace1, previewPlace2)) { place ->
        // Clicks do nothing in the preview
        SuggestionItem(place, {})
    }
}
