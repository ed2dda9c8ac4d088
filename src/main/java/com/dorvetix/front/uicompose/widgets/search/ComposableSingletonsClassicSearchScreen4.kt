package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreen4 {
    /**
     * Selects the values at indices 1, 2 and 3 before rendering, so getFilter() must return at
     * least four values or this throws an index exception. This is the only screen here that
     * starts on "Alquiler"/"Casas" and the only one that passes disableMyLocation.
     */
    val content: @Composable () -> Unit = {
        val arrayCategoryType = DormitoriosFilterProvider.getFilter()
        arrayCategoryType.addSelectedValue(arrayCategoryType.values[1])
        arrayCategoryType.addSelectedValue(arrayCategoryType.values[2])
        arrayCategoryType.addSelectedValue(arrayCategoryType.values[3])
        ClassicSearchScreen(
            "Alquiler",
            "Casas",
            listOf("Venta", "Alquiler", "Temporal"),
            listOf("Departamentos", "Casas", "PH"),
            arrayCategoryType,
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
            disableMyLocation = false,
            showSuggestionList = false,
        )
    }
}
