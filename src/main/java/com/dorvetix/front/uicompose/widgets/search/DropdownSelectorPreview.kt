package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * selectedText is one of items, and the no-op callback keeps "Venta" shown.
 */
@Preview
@Composable
private fun DropdownSelectorPreview() {
    DropdownSelector(
        selectedText = "Venta",
        items = listOf("Venta", "Alquiler", "Temporal"),
        onItemSelected = {},
        modifier = Modifier.padding(16.dp)
    )
}
