/*
 * Draws a full-width, 50dp-high rounded card that shows one line of text and runs a click callback
 * when tapped. When `highlighted` is true, the card gets a red outline and a small red caption is
 * shown under it, aligned to the end.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6Regular

@Composable
fun TextBoxInformation(
    text: String,
    highlighted: Boolean = false,
    label: String = "",
    onClick: () -> Unit = {},
) {
    // The outline uses the same 8dp corner radius as the Surface shape, so it follows the card's
    // rounded edges.
    val borderModifier = if (highlighted) Modifier.border(
        width = 1.dp,
        color = Color.Red,
        shape = RoundedCornerShape(8.dp)
    ) else Modifier

    // When not highlighted, `borderModifier` is the empty Modifier, so `then` adds nothing to the
    // size settings.
    val textBoxModifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        .then(borderModifier)

    // The Column is full width so that the caption's End alignment reaches the card's far edge.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The whole card is clickable; with the default no-op `onClick` it still reacts to taps
        // but does nothing.
        Surface(
            onClick = { onClick() },
            modifier = textBoxModifier,
            shape = RoundedCornerShape(8.dp),
            color = LocalCustomColorsPalette.current.card_background_color,
            tonalElevation = 2.dp,
            shadowElevation = 4.dp,
        ) {
            // CenterStart centres the text vertically within the 50dp height and keeps it against
            // the start edge.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {

                H6Regular(
                    text = text, modifier = Modifier.padding(start = 10.dp),
                    color = LocalCustomColorsPalette.current.darkGrey
                )

            }

        }

        if (highlighted) {

            // The 10dp end padding mirrors the text's 10dp start padding inside the card.
            Text(
                text = label,
                fontSize = 10.sp,
                color = Color.Red,
                modifier = Modifier
                    .align(alignment = Alignment.End)
                    .padding(top = 4.dp, end = 10.dp)
            )
        }
    }


}


/**
 * `highlighted` defaults to false here, so the preview shows only the plain card without outline
 * or caption.
 */
@Preview
@Composable
fun CustomTextContainerPreview() {
    DorvetixTheme {
        TextBoxInformation("Condicion Compra")
    }
}
