/*
 * Shows the given place filters as a vertically padded lazy suggestion list and passes a tapped
 * row's filter to the caller's click handler.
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
internal fun ScreenSuggestionItem(
    items: List<PlaceSearchFilter>,
    onSuggestionClick: (PlaceSearchFilter) -> Unit,
) = LazyColumn(
    modifier = Modifier.padding(
        horizontal = 0.dp, vertical = 4.dp
    ),
) {
    // A null key makes rows tracked by position, and a null content type puts every row in one
    // shared type.
    items(
        items = items,
        key = null,
        contentType = { null },
        itemContent = { SuggestionItem(it, { onSuggestionClick(it) }) }
    )
}
