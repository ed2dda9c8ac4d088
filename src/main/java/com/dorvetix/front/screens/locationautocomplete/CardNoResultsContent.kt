/*
 * Shows the no-results message for location search by passing the localized body string to
 * EmptyState.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvetix.R

@Composable
fun ColumnScope.CardNoResultsContent() {
    EmptyState(
        message = stringResource(R.string.location_search_no_results_body)
    )
}
