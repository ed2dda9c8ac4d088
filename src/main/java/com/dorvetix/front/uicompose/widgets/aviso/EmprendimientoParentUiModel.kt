/*
 * Immutable display state whose defaults make a hidden instance with blank text, no image and no
 * summary rows.
 */
package com.dorvetix.front.uicompose.widgets.aviso

data class EmprendimientoParentUiModel(
    val isVisible: Boolean = false,
    val title: String = "",
    val state: String = "",
    val delivery: String = "",
    val bedrooms: String = "",
    val imageUrl: String? = null,
    val summaryRows: List<EmprendimientoParentSummaryRowUi> = emptyList()
)
