/*
 * Describes one menu entry: its id, label, icon and click handler.
 */
package com.dorvetix.front.uicompose.widgets.menus

import androidx.compose.ui.graphics.vector.ImageVector

data class MenuAction(
    val id: String,
    val title: String,
    val icon: ImageVector,
    val onClick: () -> Unit
)
