/*
 * Shows a map of labelled values as one horizontal strip, one icon-plus-text item per entry. The
 * public composable fills the width with a Surface and a Row, then hands each entry to the private
 * InfoItem, which draws a fixed icon, the value and then the title. Colours come from
 * LocalCustomColorsPalette, so callers must provide that composition local.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1SemiBold

@Composable
fun DatosComunesWithIconDisplay(
    data: Map<String, String>,
) {
    Surface(modifier = Modifier.fillMaxWidth()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
        ) {

            // Entries are laid out in the map's iteration order, and an empty map leaves an empty
            // row.
            data.forEach { (title, value) ->
                InfoItem(title, value)
            }


        }
    }
}

@Composable
private fun InfoItem(title: String, value: String) {
    // The 16.dp horizontal padding applies to both sides of each item, so neighbouring items end
    // up 32.dp apart.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // Every entry gets the same drawable, and the null contentDescription makes accessibility
        // services skip the icon.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_depto),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = LocalCustomColorsPalette.current.darkGrey
        )
        // The value is drawn before its title, so "dorm." to "2" reads as "2 dorm.".
        P1SemiBold(
            modifier = Modifier.padding(bottom = 3.dp),
            text = value,
            color = LocalCustomColorsPalette.current.textColorDark
        )
        // The only gap sits between value and title; the icon and the value touch.
        Spacer(Modifier.width(2.dp))
        P1SemiBold(
            modifier = Modifier.padding(bottom = 3.dp),
            text = title,
            color = LocalCustomColorsPalette.current.textColorDark
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DatosComunesWithIconDisplayPreview() {
    // Three entries give three items side by side in one row.
    val data = mapOf(
        "cubie." to "600 m²",
        "dorm." to "2",
        "anos" to "3"
    )

    DatosComunesWithIconDisplay(data = data)
}
