/*
 * Shows a result count inside a rounded, bordered green pill. The wording switches between
 * singular and plural Spanish, and the text uses the primary color from the custom theme palette.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1SemiBold

@Composable
fun ResultsCountIndicator(
    count: Int,
    modifier: Modifier = Modifier
) {
    // Both colors are fixed here rather than taken from the theme.
    val backgroundColor = Color(0xFFCFF08E).copy(alpha = 1.0f)
    val borderColor = Color(0xFFB4E25A)
    // Only exactly 1 takes the singular form, so 0 reads "0 resultados encontrados" and negatives
    // also read plural.
    val string = if (count == 1) "$count resultado encontrado" else "$count resultados encontrados"

    // clip comes before background so the fill follows the 8 dp corners, and the border repeats
    // the same shape. Because padding precedes height, the content area is 33 dp and the vertical
    // padding adds 2 dp on each side.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 2.dp)
            .height(33.dp)
    ) {
        P1SemiBold(
            text = string,
            modifier = Modifier.padding(0.dp),
            color = LocalCustomColorsPalette.current.colorPrimary
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ResultsCountIndicatorPreview() {
    DorvetixTheme {
        // Covers a typical count, a five-digit count, the singular case and zero. Only the first
        // two are separated by a spacer.
        Column(modifier = Modifier.padding(16.dp)) {

            ResultsCountIndicator(count = 42)

            Spacer(modifier = Modifier.height(24.dp))

            ResultsCountIndicator(count = 56785)

            ResultsCountIndicator(count = 1)

            ResultsCountIndicator(count = 0)
        }
    }
}
