/*
 * Draws a dropdown panel of string items whose height follows the item count, and must be called
 * from inside an AnimatedVisibility content block. Only the bottom corners are rounded, and the
 * rows come from itemContent.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

@Composable
internal fun AnimatedVisibilityScope.DropdownItemsPanel(
    items: List<String>,
    isExpanded: MutableState<Boolean>
) {
    // 50dp per item, capped at 150dp
    val panelHeight = ((items.size * 50).coerceAtMost(150)).dp
    val cardBackgroundColor = LocalCustomColorsPalette.current.card_background_color

    // Worked height: 2 items give 100dp, 5 items give 250dp capped to 150dp, and an empty list
    // gives 0dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(panelHeight)
            .background(
                color = cardBackgroundColor,
                shape = RoundedCornerShape(
                    topStart = 0.dp, topEnd = 0.dp,
                    bottomEnd = 8.dp, bottomStart = 8.dp
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Because the Box has a fixed height, rows beyond the panel's height are reached by
        // scrolling.
        LazyColumn {
            // itemContent receives the same isExpanded state the caller passed in.
            itemContent(items, isExpanded)
        }
    }
}
