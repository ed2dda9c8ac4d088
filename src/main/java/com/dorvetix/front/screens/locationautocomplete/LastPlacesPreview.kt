/*
 * Previews LastPlaces with two sample places built by createPreviewPlaceSearchFilter, both in
 * "CABA", and a place-click handler that does nothing.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun LastPlacesSamplePreview() {
    LastPlaces(
        items = listOf(
            createPreviewPlaceSearchFilter("Palermo", "CABA"),
            createPreviewPlaceSearchFilter("Recoleta", "CABA")
        ),
        onPlaceClick = { }
    )
}
