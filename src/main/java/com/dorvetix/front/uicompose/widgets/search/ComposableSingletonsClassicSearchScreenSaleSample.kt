/*
 * Renders ClassicSearchScreen on "Venta" and "Departamentos" with the bedroom filter taken
 * straight from DormitoriosFilterProvider.getFilter(). The search button is enabled and
 * "Departamentos en Palermo" is passed as the last search text. No location or applied-filter
 * chips are passed, the location hint is on and the error off, and none of the map, announcer or
 * code search modes is selected.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider

/**
 * getFilter() is called inside the lambda, so it runs again on each composition and its result is
 * shown as returned. The operacion and inmuebles item lists are also rebuilt each time, while the
 * lambda itself is created once with the object.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreenSaleSample {
    /**
     * The search button is enabled and the getFilter() result is passed with no selections, unlike
     * ComposableSingletonsClassicSearchScreenRentBedroomsSample. Every callback does nothing.
     */
    val content: @Composable () -> Unit = {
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
