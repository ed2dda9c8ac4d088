/*
 * Asks the given focus requester to take focus, when called from a coroutine.
 */
package com.dorvetix.front.screens.home.countries.home

import androidx.compose.ui.focus.FocusRequester

suspend fun requestInitialFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
