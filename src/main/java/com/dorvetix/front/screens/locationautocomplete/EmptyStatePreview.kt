/*
 * Renders EmptyState in the preview tool on a background, with the same no-results string that
 * CardNoResultsContent uses.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.R

@Preview(showBackground = true)
@Composable
fun EmptyStatePreview() {
    EmptyState(message = stringResource(R.string.location_search_no_results_body))
}
