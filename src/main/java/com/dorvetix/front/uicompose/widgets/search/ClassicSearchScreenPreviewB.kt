/*
 * Renders ClassicSearchScreen in the IDE preview with the same literal arguments as
 * ClassicSearchScreenPreviewA except two. Comparing the two previews then shows only the effect of
 * those differences. Keep the remaining arguments in step with preview A whenever either call is
 * edited, or that comparison is lost.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider

/**
 * Like preview A with the search button disabled and a last search to repeat.
 */
@Preview
@Composable
fun ClassicSearchScreenPreviewB() {
    // Differs from preview A only in lastSearchText, which is now non-null, and searchEnabled,
    // which is now false. Everything else matches preview A, including the empty chip lists, the
    // false mode flags and the no-op callbacks, and the bedrooms filter again comes from
    // DormitoriosFilterProvider.
    ClassicSearchScreen(
        operacionText = "Venta",
        inmueblesText = "Departamentos",
        operacionItems = listOf("Venta", "Alquiler", "Temporal"),
        inmueblesItems = listOf("Departamentos", "Casas", "PH"),
        dormitoriosFilter = DormitoriosFilterProvider.getFilter(),
        dormitoriosVisible = true,
        locationChips = emptyList(),
        appliedFilterChips = emptyList(),
        showLocationHint = true,
        showLocationError = false,
        codeSearchText = "",
        announcerSearchText = "",
        lastSearchText = "Departamentos en Palermo",
        searchEnabled = false,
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
