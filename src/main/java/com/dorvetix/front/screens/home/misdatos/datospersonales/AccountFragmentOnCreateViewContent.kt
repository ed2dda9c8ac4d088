/*
 * Sets the Compose content by delegating to the fragment's AccountScreen.
 */
package com.dorvetix.front.screens.home.misdatos.datospersonales

import androidx.compose.runtime.Composable

@Composable
internal fun AccountFragmentOnCreateViewContent(fragment: AccountFragment) {
    fragment.AccountScreen()
}
