/*
 * Wraps the sheet's list content as a LazyListScope receiver function. The eight captured values
 * are kept as fields, and each call passes them with the scope to addLazyItems. The state objects
 * themselves are passed, not snapshots of their values.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Content of the sheet's lazy list; passes the captured states on to [addLazyItems].
 */
class AddFavoriteBottomSheet8Lambda(
    val state0: MutableState<*>,
    val state1: MutableState<*>,
    val keyboardController: SoftwareKeyboardController?,
    val focusRequester: FocusRequester,
    val state4: MutableState<*>,
    val state5: MutableState<*>,
    val state6: MutableState<*>,
    val state7: MutableState<*>,
) : Function1<LazyListScope, Unit> {
    /**
     * Nothing is read or changed here. Each argument is handed on by name, so addLazyItems must
     * declare parameters with these names.
     */
    override operator fun invoke(scope: LazyListScope) {
        addLazyItems(
            state0 = state0,
            state1 = state1,
            keyboardController = keyboardController,
            focusRequester = focusRequester,
            state4 = state4,
            state5 = state5,
            state6 = state6,
            state7 = state7,
            scope = scope,
        )
    }
}
