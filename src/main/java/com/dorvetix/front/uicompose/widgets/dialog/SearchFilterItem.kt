package com.dorvetix.front.uicompose.widgets.dialog

import com.dorvetix.core.model.SearchFilter

// Elemento de filtro de búsqueda con su nombre visible
data class SearchFilterItem(
    val value: SearchFilter.Value? = null,
    val isAllOption: Boolean = false,
    val displayName: String,
)
