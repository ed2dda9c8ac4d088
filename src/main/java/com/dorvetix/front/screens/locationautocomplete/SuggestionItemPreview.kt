/*
 * Previews one SuggestionItem for a sample place built from "Palermo" and "CABA", with a click
 * handler that does nothing.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun SuggestionItemSamplePreview() {
    SuggestionItem(
        place = createPreviewPlaceSearchFilter("Palermo", "CABA"),
        onClick = { }
    )
}
