/*
 * Draws the group actions menu for TableroDetailFragment, reading its open flag and
 * privilege-filtered actions and closing it through the fragment's state.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.widgets.menus.GroupActionsMenu

internal class TableroDetailGroupMenuContent(private val fragment: TableroDetailFragment) {
    // Group actions menu, anchored 220dp from the right edge of the container
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // A tablero with no privilegio, or no tablero yet, gets the OWNER action set; in a
        // 400dp-wide container the menu is offset 180dp horizontally.
        GroupActionsMenu(
            fragment.showGroupMenu,
            {
                fragment.showGroupMenu = false
                },
            fragment.getMenuActionsForPrivilege(fragment.tablero?.privilegio),
            Modifier
                .offset(scope.maxWidth - 220.dp, 0.dp)
        )
    }
}
