package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreen5 {
    /**
     * Passes null for the filter and a non-empty freeText with useCachedResult true. Free text and
     * the search button are both disabled, and freeTextOpenButtonText is null.
     */
    val content: @Composable () -> Unit = {
        ClassicSearchScreen(
            "Venta",
            "Departamentos",
            listOf("Venta", "Alquiler", "Temporal"),
            listOf("Departamentos", "Casas", "PH"),
            null,
            isFreeTextEnabled = false,
            emptyList(),
            emptyList(),
            isSearchButtonEnabled = false,
            isLoading = false,
            freeText = "12682840",
            suggestedText = "",
            freeTextOpenButtonText = null,
            showSearchHome = true,
            isRealEstateMandatory = false,
            showRealEstateSearchResult = false,
            useCachedResult = true,
            {},
            {},
            {},
            {},
            { filter -> },
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            showSuggestionList = false,
        )
    }
}
