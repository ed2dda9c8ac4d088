/*
 * Supplies a ClassicSearchScreen composition with searchEnabled false, a null dormitorios filter
 * and lastSearchText null, while the location hint stays on. Both free-text inputs are empty
 * strings, no search mode flag is set, showFilterSuggestions and isKeyboardOpen are false, and all
 * callbacks do nothing.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable

/**
 * Every argument equals those in ComposableSingletonsClassicSearchScreenSearchDisabledSampleA, so
 * the two pass identical input. The content lambda is a val created once with the object, and the
 * item lists inside it are rebuilt on each composition.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreenSearchDisabledSampleB {
    /**
     * Null filter and the search button disabled; the location error is not shown.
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
            lastSearchText = null,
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
