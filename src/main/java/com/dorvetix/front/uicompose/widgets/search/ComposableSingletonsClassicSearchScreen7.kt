package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreen7 {
    /**
     * This is the reverse of ComposableSingletonsClassicSearchScreen6, with isRealEstateMandatory
     * true and showRealEstateSearchResult false. Everything else is equal, so any difference
     * between the two comes from those flags.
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
            isRealEstateMandatory = true,
            showRealEstateSearchResult = false,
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
