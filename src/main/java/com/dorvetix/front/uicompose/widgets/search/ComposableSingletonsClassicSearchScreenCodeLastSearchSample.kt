/*
 * Provides one ClassicSearchScreen composition with every input fixed: "Venta" and "Departamentos"
 * picked from three-item lists, no location or applied-filter chips, empty code and announcer
 * text, and no search mode marked selected. Every callback is an empty lambda, so taps and text
 * edits change nothing and the screen shows the same state each time it is composed.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable

/**
 * The content lambda is built once, when the object is first used, and then reused. Apart from
 * lastSearchText it passes the same arguments as
 * ComposableSingletonsClassicSearchScreenSearchDisabledSampleA.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreenCodeLastSearchSample {
    /**
     * Passes null for the filter and a last search "12682840"; the search button is disabled.
     */
    val content: @Composable () -> Unit = {
        ClassicSearchScreen(
            operacionText = "Venta",
            inmueblesText = "Departamentos",
            operacionItems = listOf("Venta", "Alquiler", "Temporal"),
            inmueblesItems = listOf("Departamentos", "Casas", "PH"),
            dormitoriosFilter = null,
            dormitoriosVisible = true,
            locationChips = emptyList(),
            appliedFilterChips = emptyList(),
            showLocationHint = true,
            showLocationError = false,
            codeSearchText = "",
            announcerSearchText = "",
            lastSearchText = "12682840",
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
}
