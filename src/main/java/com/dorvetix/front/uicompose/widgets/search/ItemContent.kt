/*
 * Adds one fixed-height, full-width clickable row per option to the caller's lazy list. Every row
 * shares the caller-owned expanded flag, and a tap on any row sets that flag to false.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.localCustomColorsPalette

/**
 * Dropdown option rows; tapping one collapses the dropdown.
 */
internal fun LazyListScope.itemContent(options: List<String>, isExpanded: MutableState<Boolean>) {
    // No key is given, so rows are identified by position. An empty list adds no rows, and
    // duplicate strings each get their own row.
    items(options) { item ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable {
                    // Because clickable comes before padding, the whole 50 dp high box takes the
                    // tap, padding included. Writing the shared state recomposes whatever reads
                    // it.
                    isExpanded.value = false
                }
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The colour is read from the composition-local palette, so the rows follow whatever
            // palette the surrounding theme provides.
            P2Regular(
                text = item,
                color = localCustomColorsPalette.current.textColor
            )
        }
    }
}
