package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider

/**
 * Idle state with nothing loading, empty results and suggestions, empty URLs and a null image
 * index. The operation is marked as changed, header chips are hidden and singleServices is false.
 * Every callback is a no-op, so taps in the preview change no state.
 */
@Preview
@Composable
fun ClassicSearchScreenPreviewA() {
    ClassicSearchScreen(
        selectedOperation = "Venta",
        selectedPropertyType = "Departamentos",
        operations = listOf("Venta", "Alquiler", "Temporal"),
        propertyTypes = listOf("Departamentos", "Casas", "PH"),
        filter = DormitoriosFilterProvider.filter,
        isPreview = true,
        searchResultsList = emptyList(),
        suggestionsList = emptyList(),
        isLoading = false,
        operationChanged = true,
        currentUrl = "",
        modifiedUrl = "",
        randomImageIndex = null,
        showSearchFilterChipsInHeader = false,
        searchByAddressBarSelected = false,
        showWebViewButton = false,
        showBrowserButton = false,
        onOperationSelected = {},
        onPropertyTypeSelected = {},
        onFiltersChanged = {},
        onSearchPressed = {},
        onCleanWebHistoryPressed = {},
        onSaveSelectedFilters = {},
        onPurgeSearchSuggestions = {},
        onSearchQueryUpdate = {},
        onSearchQueryClick = {},
        onSearchQueryAdd = {},
        onSearchQueryRemove = {},
        onSearchByAddressBarClicked = {},
        onWhatsAppButtonPressed = {},
        onSearchByWebViewPressed = {},
        onOpenLinkInBrowserPressed = {},
        onUrlChanged = {},
        singleServices = false
    )

}
