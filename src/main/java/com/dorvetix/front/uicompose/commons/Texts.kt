/*
 * Six themed text composables that each forward to a typography composable (P1–P3Regular for
 * labels, H4–H6SemiBold for titles), filling in the text color from LocalCustomColorsPalette.
 * Label variants pass through line limit, overflow and layout callback; title variants pass only
 * text and modifier.
 */
package com.dorvetix.front.uicompose.commons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

/**
 * Defaults give one line clipped at the edge and a no-op layout callback; modifier has no default,
 * so every caller must supply one.
 */
@Composable
fun LabelSmall(text: String = "Label Place Holder", modifier: Modifier, maxLines: Int = 1, overflow: TextOverflow = TextOverflow.Clip, onTextLayout: (TextLayoutResult) -> Unit = {}) {
    // Color is read from LocalCustomColorsPalette.current during composition, so it follows
    // whichever palette is provided above this call.
    P3Regular(text = text, modifier = modifier, maxLines = maxLines, overflow = overflow, onTextLayout = onTextLayout, color = LocalCustomColorsPalette.current.textColor)
}

@Composable
fun LabelMedium(text: String = "Label Place Holder", modifier: Modifier, maxLines: Int = 1, overflow: TextOverflow = TextOverflow.Clip, onTextLayout: (TextLayoutResult) -> Unit = {}) {
    P2Regular(text = text, modifier = modifier, maxLines = maxLines, overflow = overflow, onTextLayout = onTextLayout, color = LocalCustomColorsPalette.current.textColor)
}

@Composable
fun LabelLarge(text: String = "Label Place Holder", modifier: Modifier, maxLines: Int = 1, overflow: TextOverflow = TextOverflow.Clip, onTextLayout: (TextLayoutResult) -> Unit = {}) {
    P1Regular(text = text, modifier = modifier, maxLines = maxLines, overflow = overflow, onTextLayout = onTextLayout, color = LocalCustomColorsPalette.current.textColor)
}

/**
 * Title variants expose no maxLines, overflow or onTextLayout, so callers cannot change those
 * through this function.
 */
@Composable
fun TitleSmall(text: String = "Title Place Holder", modifier: Modifier) {
    H6SemiBold(text = text, modifier = modifier, color = LocalCustomColorsPalette.current.textColor)
}

@Composable
fun TitleMedium(text: String = "Title Place Holder", modifier: Modifier) {
    H5SemiBold(text = text, modifier = modifier, color = LocalCustomColorsPalette.current.textColor)
}

@Composable
fun TitleLarge(text: String = "Title Place Holder", modifier: Modifier) {
    H4SemiBold(text = text, modifier = modifier, color = LocalCustomColorsPalette.current.textColor)
}
