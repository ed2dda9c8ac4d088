/*
 * Lays out a map of label/value pairs as one full-width horizontal row, with one column per entry
 * that stacks a regular-weight label above a semibold value. Both texts take the dark text colour
 * from LocalCustomColorsPalette.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1SemiBold

@Composable
fun DatosComunesDisplay(data: Map<String, String>) {

    Surface(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Entries appear in the map's iteration order, which mapOf keeps as insertion order.
            // An empty map leaves an empty row, and the row neither wraps nor scrolls.
            data.forEach { (title, value) ->
                InfoItem(title, value)
            }
        }
    }
}

@Composable
private fun InfoItem(title: String, value: String) {
    // Padding goes on both sides, so neighbouring items sit 32dp apart.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        P1Regular(
            text = title,
            modifier = Modifier.padding(bottom = 3.dp),
            color = LocalCustomColorsPalette.current.textColorDark
        )
        P1SemiBold(
            text = value,
            modifier = Modifier.padding(bottom = 3.dp),
            color = LocalCustomColorsPalette.current.textColorDark
        )
    }
}


@Preview
@Composable
fun PreviewInfoDisplay() {
    // Three entries give three side-by-side columns.
    DatosComunesDisplay(
        mapOf(
            "Lotes desde:" to "600 m²",
            "Lotes totales:" to "270",
            "Hectáreas:" to "38"
        )
    )
}
