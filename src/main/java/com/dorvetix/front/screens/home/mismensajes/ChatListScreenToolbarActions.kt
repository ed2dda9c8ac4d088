/*
 * Draws an overflow icon in a toolbar row that opens a dropdown of chat list filter choices. One
 * MutableState<Boolean>, owned by the caller, holds whether the menu is open. The icon sets it
 * true, a dismiss sets it false, and each menu item runs its callback and then sets it false. The
 * message filter entry appears only when the caller enables it.
 */
package com.dorvetix.front.screens.home.mismensajes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

@Composable
fun RowScope.ChatListScreenToolbarActions(
    menuExpanded: MutableState<Boolean>,
    onFilterClick: () -> Unit,
    isMessageFilterEnabled: Boolean,
    onMessageFilterClick: () -> Unit
) {
    IconButton(onClick = { menuExpanded.value = true }) {
        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = "Mostrar menu")
    }
    // The background is read from the custom palette through a composition local, so the menu
    // takes whatever palette is currently provided.
    DropdownMenu(
        expanded = menuExpanded.value,
        onDismissRequest = { menuExpanded.value = false },
        modifier = Modifier.background(LocalCustomColorsPalette.current.app_background_color)
    ) {
        ChatListFilterItems(
            onFilterClick = onFilterClick,
            isMessageFilterEnabled = isMessageFilterEnabled,
            onMessageFilterClick = onMessageFilterClick,
            menuExpanded = menuExpanded
        )
    }
}

@Composable
private fun ColumnScope.ChatListFilterItems(
    onFilterClick: () -> Unit,
    isMessageFilterEnabled: Boolean,
    onMessageFilterClick: () -> Unit,
    menuExpanded: MutableState<Boolean>
) {
    // The callback runs before the menu closes, both within the same click.
    DropdownMenuItem(
        text = { Text("Filtrar") },
        onClick = {
            onFilterClick()
            menuExpanded.value = false
        }
    )
    // When this flag is false, the menu shows only the Filtrar item.
    if (isMessageFilterEnabled) {
        DropdownMenuItem(
            text = { Text("Filtro mensajes") },
            onClick = {
                onMessageFilterClick()
                menuExpanded.value = false
            }
        )
    }
}
