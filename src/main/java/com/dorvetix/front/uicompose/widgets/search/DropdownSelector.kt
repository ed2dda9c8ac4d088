/*
 * Renders a single-choice dropdown: a 50 dp header that shows the caller's selected text with an
 * arrow, and below it an animated list of string options. Whether the list is open is local
 * remembered state. The header toggles it, and picking a row clears it. The header text never
 * changes here, so the caller must pass the chosen value back through selectedText. The list grows
 * with its row count up to boxHeight, and a fading overlay marks its bottom while more rows lie
 * below.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular

/**
 * boxHeight is a dp value that caps the list height. onClick fires only when the header opens the
 * list, not when it closes it or when a row is chosen.
 */
@Composable
fun DropdownSelector(
    selectedText: String,
    items: List<String>,
    onItemSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    boxHeight: Int = 190,
    onClick: (() -> Unit)? = null
) {
    // States ⭐
    var isExpanded by remember { mutableStateOf(false) }

    // Composable ⭐
    Column(
        modifier = modifier
    )
    {
        // Box ⭐
        val shape =
            if (isExpanded)
                // While open, the header's bottom corners are square so it joins the list below,
                // whose top corners are square in turn. When closed, all four corners are rounded.
                RoundedCornerShape(
                    topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                )
            else
                RoundedCornerShape(8.dp)
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(
                LocalCustomColorsPalette.current.card_background_color,
                shape
            )
            .clickable(enabled = enabled) {
                // isExpanded is read before the toggle, so this test means the list is about to
                // open. When enabled is false, clickable ignores the press and none of this runs.
                if (!isExpanded && onClick != null)
                    onClick.invoke()
                // Pressing the header while the list is open closes it and leaves the selection
                // untouched.
                isExpanded = !isExpanded
            }
            .padding(horizontal = 10.dp), contentAlignment = Alignment.CenterStart)
        {
            // The text takes weight 1f, so it absorbs all spare width and the arrow stays at the
            // right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Texto
                P2Regular(
                            text = selectedText,
                            modifier = Modifier.weight(1f),
                    color = if (enabled) LocalCustomColorsPalette.current.textColor else LocalCustomColorsPalette.current.lightGrey
                )
                // Flecha
                Icon(
                    imageVector = ImageVector.vectorResource(
                        id = if (isExpanded) R.drawable.ic_baseline_arrow_drop_up_24 else R.drawable.ic_baseline_arrow_drop_down_24
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (enabled) LocalCustomColorsPalette.current.textColor else LocalCustomColorsPalette.current.lightGrey
                )
            }
        }

        // Lista expandida ⭐
        AnimatedVisibility(
            visible = isExpanded && enabled,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // This shape mirrors the open header: square on top where the two meet, rounded at the
            // bottom.
            val contentShape = RoundedCornerShape(
                topStart = 0.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 8.dp
            )
            // Each row is 50 dp, so the height is the row count times 50, capped at boxHeight.
            // Three items give 150 dp, under the default 190. Ten items with a 400 cap give 500 dp
            // trimmed to 400, which shows eight rows and leaves the rest to scroll. An empty list
            // gives 0 dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((items.size * 50).coerceAtMost(boxHeight).dp)
                    .clip(contentShape)
                    .background(
                        LocalCustomColorsPalette.current.card_background_color,
                        contentShape
                    ),
                contentAlignment = Alignment.TopStart
            )
            {
                val listState = rememberLazyListState()
                // derivedStateOf makes readers recompose only when this boolean flips, not on
                // every change of scroll offset.
                val canScrollForward by remember { derivedStateOf { listState.canScrollForward } }
                // Lista ⭐
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                ) {
                    items(items) { item ->
                        Box(Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .clickable {
                                // The pick is reported before the list collapses. The header shows
                                // the new value only once the caller passes it back as
                                // selectedText.
                                onItemSelected(item)
                                isExpanded = false
                            }
                            .padding(horizontal = 10.dp), contentAlignment = Alignment.CenterStart)
                        {
                            P2Regular(
                                text = item,
                                color = LocalCustomColorsPalette.current.textColor
                            )
                        }
                    }
                }
                // Mostrar gradiente solo si se puede desplazar hacia abajo ⭐
                if (canScrollForward) {
                    // This overlay is declared after the LazyColumn, so it draws on top of it,
                    // fading the lowest visible rows from transparent into the card color. It
                    // disappears once the list is scrolled to its end.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent,
                                        LocalCustomColorsPalette.current.card_background_color
                                    )
                                )
                            ),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                    }
                }
            }
        }
    }
}

/**
 * An opened list with three items would be 150 dp, under the default 190 dp cap, so it would not
 * scroll and no fade would show.
 */
@Preview(showBackground = true)
@Composable
private fun DropdownSelectorPreview() {
    DorvetixTheme {
        DropdownSelector(
            selectedText = "Opcion 1",
            items = listOf("Opcion 1", "Opcion 2", "Opcion 3"),
            onItemSelected = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DropdownSelectorExpandedPreview() {
    DorvetixTheme {
        DropdownSelector(
            selectedText = "Opcion 1",
            items = listOf("Opcion 1", "Opcion 2", "Opcion 3"),
            onItemSelected = {},
        )
    }
}

/**
 * With enabled false, the text and arrow use lightGrey and header presses are ignored, so the list
 * cannot be opened.
 */
@Preview(showBackground = true)
@Composable
fun DropdownSelectorDisabledPreview() {
    DorvetixTheme {
        DropdownSelector(
            selectedText = "Opcion 1",
            items = listOf("Opcion 1", "Opcion 2", "Opcion 3"),
            onItemSelected = {},
            enabled = false,
        )
    }
}

/**
 * Ten rows need 500 dp but boxHeight caps the list at 400, so it scrolls and the bottom fade shows
 * until the last row is reached.
 */
@Preview(showBackground = true)
@Composable
fun DropdownSelectorLongListPreview() {
    DorvetixTheme {
        DropdownSelector(
            selectedText = "Opcion 1",
            items = listOf(
                "Opcion 1",
                "Opcion 2",
                "Opcion 3",
                "Opcion 4",
                "Opcion 5",
                "Opcion 6",
                "Opcion 7",
                "Opcion 8",
                "Opcion 9",
                "Opcion 10",
            ),
            onItemSelected = {},
            boxHeight = 400
        )
    }
}

/**
 * Four rows need exactly 200 dp, which matches boxHeight, so every row fits, canScrollForward
 * stays false and no fade is drawn.
 */
@Preview(showBackground = true)
@Composable
fun DropdownSelectorShortListPreview() {
    DorvetixTheme {
        DropdownSelector(
            selectedText = "Opcion 1",
            items = listOf(
                "Opcion 1",
                "Opcion 2",
                "Opcion 3",
                "Opcion 4"
            ),
            onItemSelected = {},
            boxHeight = 200
        )
    }
}
