/*
 * Holds an internal preview lambda that renders ResultsCountIndicator with a count of 107.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.runtime.Composable

object ComposableSingletonsResultsCountIndicatorKt {
    internal var preview: @Composable () -> Unit = @Composable {
        ResultsCountIndicator(
            count = 107
        )
    }
}
