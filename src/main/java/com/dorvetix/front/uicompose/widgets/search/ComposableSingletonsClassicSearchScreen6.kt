package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreen6 {
    /**
     * Null filter, free text and search button disabled. This differs from
     * ComposableSingletonsClassicSearchScreen7 only in the real-estate flags:
     * showRealEstateSearchResult is true and isRealEstateMandatory is false.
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
            freeText = "",
            suggestedText = "",
            freeTextOpenButtonText = null,
            showSearchHome = true,
            isRealEstateMandatory = false,
            showRealEstateSearchResult = true,
            useCachedResult = false,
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
