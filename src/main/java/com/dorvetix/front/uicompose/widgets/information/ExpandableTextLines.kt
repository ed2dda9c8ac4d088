/*
 * Shows text cut to a set number of lines with an ellipsis, plus a link that expands it to every
 * line and collapses it again. The text's layout callback reports whether the collapsed text
 * overflows. That flag and the expanded flag decide whether a spacer, the link, or both appear.
 * The column animates the height change over 300 ms. onExpanded runs only when the link switches
 * to expanded.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink

@Composable
fun ExpandableTextLines(
    text: String,
    maxLines: Int = 3,
    modifier: Modifier = Modifier,
    onExpanded: () -> Unit = {}
) {
    // Held with remember, so each state value resets when the composable leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Once expanded, the line limit is lifted, so the text no longer overflows and this flag turns
    // false.
    var isTextOverflowing by remember { mutableStateOf(false) }

    // animateContentSize animates the height between the collapsed and expanded sizes, using an
    // easing that slows toward the end.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(300, easing = LinearOutSlowInEasing)
            )
    ) {
        // With maxLines 3 and five laid-out lines, three lines show, ending in an ellipsis, until
        // expanded switches the limit to Int.MAX_VALUE.
        P1Regular(
            text = text,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            overflow = TextOverflow.Ellipsis,
            // Tracks whether the collapsed text is cut off, to decide if the toggle link is shown
            onTextLayout = { result ->
                textLayoutResult = result
                isTextOverflowing = result.hasVisualOverflow
            },
            modifier = Modifier.fillMaxWidth()
        )

        // This also runs while expanded, because the overflow flag is then false, so the spacer
        // and the link appear together.
        if (!isTextOverflowing) {
            Spacer(modifier = Modifier.padding(8.dp))
        }

        // isExpanded is checked too: after expanding, the overflow flag drops to false, and
        // without this check the link would vanish and the text could not be collapsed.
        if (isTextOverflowing || isExpanded) {
            // The negative x offset shifts the link 10 dp left of the text's start edge.
            ButtonTextLink(
                text = if (isExpanded) "Leer menos" else "Leer más",
                modifier = Modifier.absoluteOffset((-10).dp, 0.dp),
                onClick = {
                    isExpanded = !isExpanded
                    if (isExpanded) {
                        // Fires only on the collapsed-to-expanded toggle, never on collapsing.
                        onExpanded()
                    }
                }
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun ExpandableTextLinesPreview() {
    MaterialTheme {
        // The sample has four explicit line breaks against a limit of three, so the collapsed view
        // overflows and the link shows.
        ExpandableTextLines(
        text = "Proyecto super exclusivo en una zona completamente desarrollada a pasos de centros \n" +
                "de salud, comercios y colegios. Cuenta con todos los servicios de servicios y un sector para futura \n" +
                "media densidad. En su amplio sector deportivo se encuentran varias canchas de tenis, una \n" +
                "cancha multipropósito, una cancha de fútbol 7, sum, juegos para chicos y pileta.",
        maxLines = 3,
        modifier = Modifier.padding(16.dp)
    )
    }
}
