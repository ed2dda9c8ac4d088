package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider

/**
 * Loading state, set against preview A: loading on, operationChanged false, filter chips shown in
 * the header, singleServices true. Lists and URLs stay empty and callbacks stay no-ops, so only
 * these flags differ between the two previews.
 */
@Preview
@Composable
fun ClassicSearchScreenPreviewB() {
    ClassicSearchScreen(
        selectedOperation = "Venta",
        selectedPropertyType = "Departamentos",
        operations = listOf("Venta", "Alquiler", "Temporal"),
        propertyTypes = listOf("Departamentos", "Casas", "PH"),
        filter = DormitoriosFilterProvider.filter,
        isPreview = true,
        searchResultsList = emptyList(),
        suggestionsList = emptyList(),
        isLoading = true,
        operationChanged = false,
        currentUrl = "",
        modifiedUrl = "",
        randomImageIndex = null,
        showSearchFilterChipsInHeader = true,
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
        singleServices = true
    )

}
