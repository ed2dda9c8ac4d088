/*
 * Draws a 24dp icon button at the start of an enclosing box. Tapping it sets the activity result
 * to cancelled and finishes the activity. The box scope is held as a field so the button can use
 * BoxScope alignment.
 */
package com.dorvetix.front.screens.home.countries.home

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class SearchBackButton(
    private val scope: androidx.compose.foundation.layout.BoxScope,
    private val activity: UrbanizacionAutoCompleteActivity,
    private val icon: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // with(scope) makes BoxScope.align available to the modifier below.
        with(scope) {
            androidx.compose.material3.IconButton(
                onClick = {
                    activity.setResult(android.app.Activity.RESULT_CANCELED)
                    activity.finish()
                },
                modifier = androidx.compose.ui.Modifier
                    .size(24.dp)
                    .offset(x = 4.dp)
                    .align(androidx.compose.ui.Alignment.CenterStart),
                content = icon
            )
        }
    }
}
