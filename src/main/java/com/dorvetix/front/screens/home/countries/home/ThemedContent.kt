/*
 * Draws the activity's AutoCompleteSearch screen inside DorvetixTheme, so the search UI uses that
 * theme.
 */
package com.dorvetix.front.screens.home.countries.home

import androidx.compose.runtime.Composable

internal class ThemedContent(
    private val activity: UrbanizacionAutoCompleteActivity,
) {
    @Composable
    operator fun invoke() {
        com.dorvetix.front.uicompose.DorvetixTheme {
            activity.AutoCompleteSearch()
        }
    }
}
