/*
 * Holds three BedroomSelector lambdas, each created once with the object, that pass null and an
 * empty callback and differ only in modifier and final flag.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsBedroomSelector {
    /**
     * padding(0.dp) adds no space, so the 100.dp height is what sets this one apart.
     */
    val fixedHeight: @Composable () -> Unit = {
        BedroomSelector(null, {}, Modifier.padding(0.dp).height(100.dp), true)
    }
    val padded: @Composable () -> Unit = {
        BedroomSelector(null, {}, Modifier.padding(16.dp), true)
    }
    val paddedDisabled: @Composable () -> Unit = {
        BedroomSelector(null, {}, Modifier.padding(16.dp), false)
    }
}
