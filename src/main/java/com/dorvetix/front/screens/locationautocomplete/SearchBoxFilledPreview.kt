/*
 * Previews SearchBox with the query "Palermo" and isSearching set to true, unlike the other
 * SearchBox preview; every callback does nothing.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun SearchBoxFilledPreview() {
    SearchBox(
        searchQuery = "Palermo",
        onSearchQueryChange = { },
        isSearching = true,
        onBackClick = { },
        onSearchDone = { }
    )
}
