/*
 * Renders an address block from an AddressData as a neighborhood line, a bold title, and then a
 * row that pairs the street with a map link. The widget keeps no state of its own. Every shown
 * value and the click handler come from the data passed in. The preview wraps a sample in
 * MaterialTheme so the layout shows in the IDE.
 */
package com.dorvetix.front.uicompose.widgets.locations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.commons.H4Bold
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink

@Composable
fun AddressWidget(
    addressData: AddressData,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before fillMaxWidth in the chain, so any size the caller sets
    // bounds the full-width column. Children stack from the top, aligned to the start edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Neighborhood label
        P2Regular(
            text = addressData.neighborhood,
            modifier = Modifier.padding(bottom = 4.dp),
            2
        )

        // Large title
        H4Bold(
            text = addressData.title,
            modifier = Modifier.padding(top = 3.dp)
        )

        // Street with map link
        Row(
            modifier = Modifier.absoluteOffset(x = 0.dp, y = (-6).dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row above is lifted 6dp by an offset that moves drawing but not layout space, so
            // the gap below it stays. The street takes its text's size, and the link follows it.
            H6SemiBold(
                text = addressData.street,
                modifier = Modifier.wrapContentSize()
            )

            // The label comes from string resources, so it follows the device locale. A tap runs
            // the caller's onMapClick.
            ButtonTextLink(
                text = stringResource(R.string.ver_mapa),
                onClick = addressData.onMapClick,
                icon = ImageVector.vectorResource(R.drawable.ic_map_green_20_argen),
            )
        }
    }
}

/**
 * Preview for the address widget
 */
@Preview(showBackground = true)
@Composable
fun AddressComponentPreview() {
    MaterialTheme {
        // An empty lambda lets the link render without acting in the preview.
        AddressWidget(
            addressData = AddressData(
                neighborhood = "Barrio cerrado en Barbarita, Tigre",
                title = "Barbarita",
                street = "Calle Falsa 123",
                onMapClick = {},
            )
        )
    }
}
