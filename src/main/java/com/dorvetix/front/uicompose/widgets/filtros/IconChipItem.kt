/*
 * Links a string id to an ImageVector icon for a chip.
 */
package com.dorvetix.front.uicompose.widgets.filtros

import androidx.compose.ui.graphics.vector.ImageVector

data class IconChipItem(
    val id: String,
    val icon: ImageVector
)
