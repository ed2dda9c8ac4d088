/*
 * Previews SearchBox holding the partial query "Pal" with isSearching false; every callback,
 * including back and search-done, does nothing.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun SearchBoxEmptyPreview() {
    SearchBox(
        searchQuery = "Pal",
        onSearchQueryChange = { },
        isSearching = false,
        onBackClick = { },
        onSearchDone = { }
    )
}
