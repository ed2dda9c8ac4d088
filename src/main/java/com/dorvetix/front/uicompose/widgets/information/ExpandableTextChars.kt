/*
 * Shows text cut to a character limit, with a link that expands or collapses it and an animated
 * change in height. A remembered flag holds the expanded state. On each recomposition, the text
 * length decides whether cutting and the link apply at all. The preview renders a long sample
 * inside the theme.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.commons.LabelMedium
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink

@Composable
fun ExpandableTextChars(
    modifier: Modifier = Modifier,
    text: String,
    maxChars: Int = 100
) {
    // Starts collapsed and is kept across recompositions, but resets when the composable leaves
    // composition.
    var isExpanded by remember { mutableStateOf(false) }
    // The check is strictly greater than, so text of exactly maxChars (100 of 100) shows whole
    // with no link, while 101 characters gets cut.
    val showMore = text.length > maxChars

    // When the label's height changes, the column's size is tweened over 300 ms.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(300, easing = LinearOutSlowInEasing)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When collapsed, the text keeps its first maxChars characters, drops trailing whitespace
        // and adds "...". So "abc   def" with maxChars 6 shows "abc...".
        LabelMedium(
            modifier = Modifier.fillMaxWidth(),
            text = if (isExpanded || !showMore) text else text.take(maxChars).trimEnd() + "...",
        )
        if (showMore) {
            val linkText = if (isExpanded) "Ver menos" else "Ver más"
            // Each click flips the flag, which recomposes both the label text and this link's
            // caption.
            ButtonTextLink(
                modifier = Modifier.absoluteOffset(x = -10.dp), // Desplaza ligeramente a la izquierda
                text = linkText,
                onClick = { isExpanded = !isExpanded }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ExpandableTextCharsPreview() {
    // This is longer than 100 characters, so the preview opens collapsed with the link showing.
    val sampleText =
        "Proyecto super exclusivo en una zona completamente desarrollada a pasos de centros \n" +
                "de salud, comercios y colegios. Cuenta con todos los servicios de servicios y un sector para futura \n" +
                "media densidad. En su amplio sector deportivo se encuentran varias canchas de tenis, una \n" +
                "cancha multipropósito, una cancha de fútbol 7, sum, juegos para chicos y pileta."
    DorvetixTheme {
        ExpandableTextChars(modifier = Modifier.padding(16.dp), text = sampleText, maxChars = 100)
    }
}
