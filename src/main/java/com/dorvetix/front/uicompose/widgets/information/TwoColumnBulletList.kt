package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.commons.H5SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import kotlin.math.ceil

/**
 * TwoColumnBulletList
 * @param items List<String> – lista de textos a mostrar con viñetas.
 * @param modifier Modifier – modificador opcional (por ej. padding).
 * @param bulletColor Color – color de las viñetas.
 *
 * Lista de dos columnas con viñetas (•). El orden es de columnas como a un diario: primero llena la primera columna (de arriba hacia abajo) y luego la segunda.
 */
@Composable
fun TwoColumnBulletList(
    items: List<String>,
    modifier: Modifier = Modifier,
    bulletColor: Color = Color(0xFF00897B)
) {
    // Rounding up puts the extra item of an odd count in the first column. For example, 7 items
    // give half = 4, so the columns hold 4 and 3 items; 0 items leave both columns empty.
    val half = ceil(items.size / 2.0).toInt()
    val firstCol = items.take(half)
    val secondCol = items.drop(half)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(0.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Primera columna (la mayor, si la cantidad es impar)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            firstCol.forEach { item ->
                BulletItem(text = item, bulletColor = bulletColor)
            }
        }

        // Segunda columna (si hay ítems)
        if (secondCol.isNotEmpty()) {
            // This column is skipped when empty, for example with a single item. The first column
            // is then the only weighted child and takes the full width instead of half.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                secondCol.forEach { item ->
                    BulletItem(text = item, bulletColor = bulletColor)
                }
            }
        }
    }
}

@Composable
private fun BulletItem(
    text: String,
    bulletColor: Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.Top
    ) {
        // This overrides the row's Top alignment for the bullet only. When the text wraps, the
        // bullet is centred on the whole text block rather than on its first line.
        H5SemiBold(text = "•", modifier = Modifier.align(Alignment.CenterVertically), color = bulletColor)
        P1Regular(
            text = text,
            modifier = Modifier
                .padding(0.dp)
                .align(Alignment.Top),
            )
    }
}

@Preview
@Composable
fun TwoColumnBulletListPreview() {
    // The seven items exercise the uneven 4/3 split, and the repeated entry shows that duplicates
    // are kept and drawn twice.
    val sampleItems = listOf(
        "Fútbol",
        "Golf",
        "Polo",
        "Paddle",
        "Paddle",
        "Tenis",
        "Equitación"
    )

    DorvetixTheme {
            TwoColumnBulletList(items = sampleItems)
    }
}
