/*
 * Draws a vertical list of property prices on a padded dark panel, with each row showing an
 * optional icon, a description and a bold price. PropertyPricesList owns the background, padding
 * and 18dp row spacing, and passes each entry in list order to PriceItem, which lays out that one
 * row. A preview builds three sample entries inside MaterialTheme to show the result.
 */
package com.dorvetix.front.uicompose.widgets.prices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Bold
import com.dorvetix.front.uicompose.commons.P1Regular

@Composable
fun PropertyPricesList(
    modifier: Modifier = Modifier,
    list: List<Urbanizacion.PropertyPrice> = emptyList()
) {
    // The background is set before the padding, so the 16dp inset stays inside the coloured area.
    Column(
        modifier = modifier
            .background(LocalCustomColorsPalette.current.grey_2E3641)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list draws only the padded background, with no rows.
        list.forEach { item ->
            PriceItem(item)
        }
    }
}

@Composable
private fun PriceItem(item: Urbanizacion.PropertyPrice, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon value is passed to vectorResource, so it must be a vector drawable resource.
        // When it is null, no icon is drawn and the 12dp gap disappears too, because spacedBy only
        // separates children that are placed.
        item.icon?.let {
            Icon(
                imageVector = ImageVector.vectorResource(it),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White.copy(alpha = 0.8f)
            )
        }

        // weight(1f) gives the text all the row width left after the icon.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            P1Regular(
                text = item.description,
                modifier = Modifier.wrapContentSize(),
                color = LocalCustomColorsPalette.current.white
            )
            // With Start arrangement, the price follows the description 4dp later instead of being
            // pushed to the far edge.
            P1Bold(
                text = item.price,
                modifier = Modifier.padding(start = 4.dp),
                color = LocalCustomColorsPalette.current.white
            )
        }
    }
}


@Preview(showBackground = true, backgroundColor = 0xFF2E3641)
@Composable
fun PropertyPricesListPreview() {
    // Two of the three entries share one icon, and the other uses a lot icon, so the preview shows
    // varied rows.
    val propertyPrices = listOf(
        Urbanizacion.PropertyPrice(
            icon = R.drawable.ic__vivienda_small,
            description = "Inmuebles en venta desde:",
            price = "USD 149.000"
        ),
        Urbanizacion.PropertyPrice(
            icon = R.drawable.ic__vivienda_small,
            description = "Inmuebles en alquiler desde:",
            price = "USD 1.500"
        ),
        Urbanizacion.PropertyPrice(
            icon = R.drawable.ic_terrenos_lotes,
            description = "Lotes en venta desde:",
            price = "USD 100.000"
        )
    )
    MaterialTheme {
        PropertyPricesList(list = propertyPrices)
    }
}
