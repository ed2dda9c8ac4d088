/*
 * Draws a 180dp-wide, full-height tile that works as one button: a Box takes the click and centers
 * a Column with a large add-circle icon above a short "see more similar" label. The icon's tint
 * comes from LocalCustomColorsPalette, so the item needs a composition that provides it. The
 * preview supplies that by wrapping the item in DorvetixTheme.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Semibold

@Composable
fun AvisoMoreSimilarItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is used only to read the label's string resource below.
    val context = LocalContext.current

    // The click handler is on the outer Box, so a tap anywhere in the 180dp-wide, full-height area
    // reaches onClick, including the padding.
    Box(
        modifier = modifier
            .width(180.dp)
            .fillMaxHeight()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The contentDescription is null, so accessibility services skip the icon and rely on
            // the label below for its meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_mas_agregar_add_circle_24),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                tint = LocalCustomColorsPalette.current.colorPrimary,
            )

            val text = context.getString(R.string.see_more_similar)
            // Longer text is cut off after two lines.
            P2Semibold(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                maxLines = 2,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewAvisoMoreSimilarItem() {
    DorvetixTheme {
        AvisoMoreSimilarItem(onClick = {})
    }
}
