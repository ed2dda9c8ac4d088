/*
 * Builds a ClassicSearchScreen whose bedroom filter comes from
 * DormitoriosFilterProvider.getFilter(), with three values marked selected before the screen is
 * called. The fetch and the three addSelectedValue calls sit directly in the composable lambda
 * with no remember. They therefore run again on every composition of this content rather than
 * once. The other inputs keep search enabled, pass "Departamentos en Palermo" as the last search
 * text, leave the chip lists empty and wire every callback to an empty lambda.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider

/**
 * The selections must be added before ClassicSearchScreen receives the filter. With getFilter()
 * values [v0, v1, v2, v3, v4], this marks v1, v2 and v3 and never touches v0 or v4, so index 0 is
 * left as it was returned.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreenRentBedroomsSample {
    /**
     * Selects the values at indices 1, 2 and 3 before rendering, so getFilter() must return at
     * least four values or this throws an index exception. This is the only screen here that
     * starts on "Alquiler"/"Casas".
     */
    val content: @Composable () -> Unit = {
        val arrayCategoryType = DormitoriosFilterProvider.getFilter()
        arrayCategoryType.addSelectedValue(arrayCategoryType.values[1])
        arrayCategoryType.addSelectedValue(arrayCategoryType.values[2])
        arrayCategoryType.addSelectedValue(arrayCategoryType.values[3])
        ClassicSearchScreen(
            operacionText = "Alquiler",
            inmueblesText = "Casas",
            operacionItems = listOf("Venta", "Alquiler", "Temporal"),
            inmueblesItems = listOf("Departamentos", "Casas", "PH"),
            dormitoriosFilter = arrayCategoryType,
            dormitoriosVisible = true,
            locationChips = emptyList(),
            appliedFilterChips = emptyList(),
            showLocationHint = true,
            showLocationError = false,
            codeSearchText = "",
            announcerSearchText = "",
            lastSearchText = "Departamentos en Palermo",
            searchEnabled = true,
            isMapSearchSelected = false,
            isAnnouncerSearchSelected = false,
            isCodeSearchSelected = false,
            onLogoClick = {},
            onOperacionTextChanged = {},
            onOperacionItemSelected = {},
            onInmueblesTextChanged = {},
            onDormitoriosTextChanged = {},
            onAddLocationClick = {},
            onLocationChipDelete = {},
            onLocationFilterClick = {},
            onCodeTextChanged = {},
            onAnnouncerTextChanged = {},
            onSearchClick = {},
            onBtnLastSearchClick = {},
            onMapSearchClick = {},
            onAnnouncerSearchClick = {},
            onCodeSearchClick = {},
            onTitleClick = {},
            onMoreFiltersClick = {},
            onFreeTextSearchClick = {},
            onFilterSuggestionChipDeleted = {},
            showFilterSuggestions = false,
            isKeyboardOpen = false,
        )
    }
}
