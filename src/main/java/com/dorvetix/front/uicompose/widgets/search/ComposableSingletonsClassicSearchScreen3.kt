package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreen3 {
    /**
     * Free text and the search button are enabled, nothing is loading and both unlabelled lists
     * are empty. The getFilter() result is passed with no selections, unlike
     * ComposableSingletonsClassicSearchScreen4. Every callback does nothing.
     */
    val content: @Composable () -> Unit = {
        ClassicSearchScreen(
            "Venta",
            "Departamentos",
            listOf("Venta", "Alquiler", "Temporal"),
            listOf("Departamentos", "Casas", "PH"),
            DormitoriosFilterProvider.getFilter(),
            isFreeTextEnabled = true,
            emptyList(),
            emptyList(),
            isSearchButtonEnabled = true,
            isLoading = false,
            freeText = "",
            suggestedText = "",
            freeTextOpenButtonText = "Departamentos en Palermo",
            showSearchHome = true,
            isRealEstateMandatory = false,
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
