/*
 * Holds one RowScope content lambda that shows the localized freetext_search_open_button string.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvetix.front.uicompose.localCustomColorsPalette

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClassicSearchScreenFreeTextLabelA {
    /**
     * The color is read through .current when the Text is composed, so it follows whichever
     * palette is in effect at the call site.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(com.dorvetix.R.string.freetext_search_open_button),
            color = localCustomColorsPalette.current.colorPrimary,
        )
    }
}
