/*
 * Holds a RowScope content lambda that shows the freetext_search_open_button string in the
 * palette's colorPrimary, read when the Text is composed.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvetix.front.uicompose.localCustomColorsPalette

/**
 * The lambda is kept in this object's single val, so it is created once and each caller gets the
 * same instance.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreenFreeTextLabelB {
    /**
     * Same text and color as ComposableSingletonsClassicSearchScreenFreeTextLabelA; editing one does not change
     * the other.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(com.dorvetix.R.string.freetext_search_open_button),
            color = localCustomColorsPalette.current.colorPrimary,
        )
    }
}
