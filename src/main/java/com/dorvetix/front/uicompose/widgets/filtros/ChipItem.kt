/*
 * Pairs a FilterValue with the ImageVector icon used to draw it as a chip.
 */
package com.dorvetix.front.uicompose.widgets.filtros

import androidx.compose.ui.graphics.vector.ImageVector
import com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue

data class ChipItem(
    val value: FilterValue,
    val icon: ImageVector
)
