/*
 * Previews LocationChipsView with two anonymous Chip objects, no-op click and delete handlers, and
 * the card background color from the current palette.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.search.LocationChipsView

@Preview(showBackground = true)
@Composable
fun LocationChipsPreview() {
    // backgroundColor is read from LocalCustomColorsPalette, so the preview shows whichever
    // palette is current in the composition.
    LocationChipsView(
        chips = listOf(
            object : Chip {
                // Both chips report type 0, so they differ only in their text.
                override fun getText(): String = "Palermo"
                override fun getType(): Int = 0
            },
            object : Chip {
                override fun getText(): String = "Recoleta, CABA"
                override fun getType(): Int = 0
            }
        ),
        onChipClick = { },
        onChipDelete = { },
        backgroundColor = LocalCustomColorsPalette.current.card_background_color
    )
}
