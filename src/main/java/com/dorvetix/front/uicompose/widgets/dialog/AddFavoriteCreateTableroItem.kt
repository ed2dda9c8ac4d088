/*
 * Renders the create-tablero control as a lazy list item. The item reads four states and passes
 * their values to CreateTableroButton, and the button's callbacks write back into those same
 * states. The scope parameter is unused.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Lazy list item that renders [CreateTableroButton] from the sheet's states.
 */
internal class AddFavoriteCreateTableroItem(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusRequester: FocusRequester,
    private val showCreateTablero: MutableState<Boolean>,
    private val tableroName: MutableState<String>,
    private val isCreateTableroChecked: MutableState<Boolean>,
    private val isCreatingTablero: MutableState<Boolean>,
) {
    /**
     * Because each .value is read inside this composable, a change to any of the four states
     * recomposes the item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val showCreateTableroValue = showCreateTablero.value
        val tableroNameValue = tableroName.value
        val isCreateTableroCheckedValue = isCreateTableroChecked.value
        val isCreatingTableroValue = isCreatingTablero.value
        // onShowCreateClick sets both flags before asking for the keyboard, and skips that request
        // when keyboardController is null. focusRequester is only passed on, and isCreatingTablero
        // is never written here.
        CreateTableroButton(
            isExpanded = showCreateTableroValue,
            tableroName = tableroNameValue,
            isCreateChecked = isCreateTableroCheckedValue,
            isLoading = isCreatingTableroValue,
            onShowCreateClick = {
                showCreateTablero.value = true
                isCreateTableroChecked.value = true
                keyboardController?.show()
            },
            onTableroNameChange = { tableroName.value = it },
            onCheckboxChange = { isCreateTableroChecked.value = it },
            focusRequester = focusRequester
        )
    }
}
