/*
 * Shows a listing card's status label as centred 12sp semibold text in the palette's text colour,
 * with 8dp of horizontal and 2dp of vertical padding.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

internal class AvisoCardStatusContent(
    private val statusText: String?
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Text(
            text = statusText!!,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            textAlign = TextAlign.Center,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            color = LocalCustomColorsPalette.current.textColor
        )
    }
}
