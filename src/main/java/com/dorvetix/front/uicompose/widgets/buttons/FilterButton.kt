/*
 * Provides a full-width, 42dp-tall, square-cornered white card that acts as a filters button, plus
 * a themed preview of it.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.front.uicompose.DorvetixTheme

@Composable
fun FiltersButton(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, with fillMaxWidth and the fixed 42dp height
    // appended after it.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(42.dp),
        shape = RoundedCornerShape(0.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        ),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        // The label is fixed and cannot be set by callers.
        Text("Filtros")
    }
}

@Preview
@Composable
fun FiltersButtonPreview() {
    // Theme values such as the palette resolve through DorvetixTheme, and the preview relies on
    // the default no-op onClick.
    DorvetixTheme {
        FiltersButton()
    }
}
