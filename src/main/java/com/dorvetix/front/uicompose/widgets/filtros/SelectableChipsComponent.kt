/*
 * Renders a filter as a title above a grid of selectable icon cards. It shows one row sized from
 * the screen width and reveals further rows behind a "Ver más"/"Ver menos" toggle. Each value's
 * icon is matched by id from the supplied list. Selection and expansion live in local Compose
 * state, seeded from the filter's selected flags and re-seeded by effects when the chip list key
 * changes. Every tap rebuilds a copied filter and passes it to the caller. A preview with sample
 * data and a shimmer placeholder with the same card height complete the file.
 */
package com.dorvetix.front.uicompose.widgets.filtros

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P3SemiBold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink

/**
 * When itemsPerRow is null, the column count comes from the screen width. The filter argument is
 * never mutated; taps reach the caller only as a copied filter through onSelectionChanged.
 */
@Composable
fun SelectableChipsComponent(
    filter: com.dorvetix.core.model.urbanizacion.filters.domain.Filter,
    iconList: List<IconChipItem>,
    isSingleSelection: Boolean = true,
    itemsPerRow: Int? = null,
    onSelectionChanged: (com.dorvetix.core.model.urbanizacion.filters.domain.Filter) -> Unit
) {
    // Keeps filter order, one ChipItem per value. The first IconChipItem with the same id supplies
    // the icon, and values without a match fall back to the depto drawable.
    val chipItems = filter.values.map { filterValue ->
        val icon = iconList.find { it.id == filterValue.id }?.icon
            ?: ImageVector.vectorResource(R.drawable.depto)

        ChipItem(filterValue, icon)
    }

    // screenWidthDp is in dp, so every width below is an integer count of dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val padding = 32 // Ajustar según el padding de la pantalla
    // Subtracts 32 dp of horizontal screen padding, and coerceAtLeast stops a narrow screen from
    // giving a negative width.
    val availableWidth = (screenWidth - padding).coerceAtLeast(0)

    // Calcula itemsPerRow basado en el ancho de la pantalla si no se proporciona
    val effectiveItemsPerRow = itemsPerRow ?: run {
        // Each slot is an 85 dp card plus an 8 dp gap. For example, a 360 dp screen gives 328
        // available and 328 / 93 = 3 per row; the floor of 1 keeps later divisions by
        // effectiveItemsPerRow from hitting zero.
        val buttonWidth = 85 + 8 // width + spacing
        val maxElementsPerRow = (availableWidth / buttonWidth).coerceAtLeast(1)
        maxElementsPerRow
    }

    // With 11 values and 4 per row, the first row gets 4 chips and the remaining list 7, which
    // makes the expand button appear.
    val firstRowItems = chipItems.take(effectiveItemsPerRow)
    val remainingItems = chipItems.drop(effectiveItemsPerRow)
    val shouldShowExpandButton = remainingItems.isNotEmpty()

    // Inicialmente, expande si algún elemento de remainingItems está seleccionado
    var isExpanded by remember { mutableStateOf(remainingItems.any { it.value.selected }) }
    // Recomputed when the chipItems key changes, so a new filter whose hidden chips are selected
    // opens the extra rows; this overwrites any manual toggle at that moment.
    LaunchedEffect(chipItems) {
        isExpanded = remainingItems.any { it.value.selected }
    }

    // Selection is held as ChipItem objects, and the contains checks below depend on ChipItem
    // equality.
    var selectedItems by remember { mutableStateOf<List<ChipItem>>(chipItems.filter { it.value.selected }) }
    // Actualiza selectedItems si chipItems cambia
    LaunchedEffect(chipItems) {
        // Re-syncs the local selection with the incoming filter's flags, so a filter passed back
        // by the caller wins over local state.
        selectedItems = chipItems.filter { it.value.selected }
    }

    // Updates the local state first, which repaints the cards immediately, then derives the filter
    // from that new state.
    fun onSelect(item: ChipItem) {
        selectedItems = if (isSingleSelection) {
            // Si single selection y el item ya está seleccionado, lo deselecciona; si no, solo seleccionar ese
            if (selectedItems.contains(item)) {
                // In single mode, tapping an already selected card clears everything, including
                // other cards that arrived preselected. Tapping an unselected card leaves only
                // that card selected.
                listOf() // Deselecciona todo (o elimina el item si usas toggle)
            } else {
                listOf(item)
            }
        } else {
            // Multi selección: toggle
            if (selectedItems.contains(item)) {
                selectedItems - item
            } else {
                selectedItems + item
            }
        }
        // Reads the just-assigned selectedItems and marks each value selected when its id matches
        // a selected chip; order and other fields are copied unchanged.
        val updatedFilter = filter.copy(
            values = filter.values.map { filterValue ->
                filterValue.copy(selected = selectedItems.any { it.value.id == filterValue.id })
            }
        )
        // The caller receives the whole filter, including unselected values.
        onSelectionChanged(updatedFilter)
    }

    Column() {
        P2Regular(
            text = filter.name,
            modifier = Modifier.padding(start = 0.dp)
        )
        // Fixed gap between the title and the first row of cards.
        Spacer(modifier = Modifier.height(20.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        )
        {
            // Calcula un tamaño base para los botones
            val buttonWidth = 85
            // Height stays at 85 dp whatever width the cards end up with.
            val buttonHeight = 85

            // Adjust width of buttons
            val spaceBetween = 8 // Espacio entre botones en dp
            // Gaps sit only between cards, so n cards need n - 1 gaps.
            val totalSpaceNeeded = spaceBetween * (firstRowItems.size - 1)
            // Example: 328 dp available and 3 cards gives (328 - 16) / 3 = 104 dp each. With 4
            // forced per row it gives (328 - 24) / 4 = 76, which maxOf lifts to 85, so the row is
            // 364 dp wide.
            val calculatedWidth = (availableWidth - totalSpaceNeeded) / firstRowItems.size.coerceAtLeast(1)
            val finalButtonWidth = maxOf(buttonWidth, calculatedWidth)

            // Primera fila con todos los elementos que caben
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // All rows use the same finalButtonWidth, so cards in the hidden rows line up with
                // the first row.
                firstRowItems.forEachIndexed { index, item ->
                    SelectableButton(
                        item = item,
                        isSelected = selectedItems.contains(item),
                        width = finalButtonWidth,
                        height = buttonHeight,
                        onSelect = { onSelect(item) }
                    )
                    // Skips the spacer after the last card so the row has no trailing gap.
                    if (index < firstRowItems.size - 1) {
                        Spacer(modifier = Modifier.width(spaceBetween.dp))
                    }
                }
            }

            // Elementos expandibles (que no caben en la primera fila)
            AnimatedVisibility(
                visible = isExpanded && remainingItems.isNotEmpty(),
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Column() {
                    // Example: 7 remaining chips at 4 per row gives ceil(1.75) = 2 rows. Row 0
                    // holds items 0 to 3 and row 1 items 4 to 6, left-aligned by
                    // Arrangement.Start.
                    val rows = ceil(remainingItems.size.toDouble() / effectiveItemsPerRow).toInt()
                    for (rowIndex in 0 until rows) {
                        val startIndex = rowIndex * effectiveItemsPerRow
                        // minOf clamps the end index, so a short last row does not run past the
                        // list.
                        val itemsInRow = remainingItems.subList(
                            startIndex,
                            minOf(startIndex + effectiveItemsPerRow, remainingItems.size)
                        )
                        // Adds vertical space above every hidden row, including the first one
                        // under the visible row.
                        Spacer(modifier = Modifier.height(spaceBetween.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            itemsInRow.forEachIndexed { index, item ->
                                SelectableButton(
                                    item = item,
                                    isSelected = selectedItems.contains(item),
                                    width = finalButtonWidth,
                                    height = buttonHeight,
                                    onSelect = { onSelect(item) }
                                )
                                if (index < itemsInRow.size - 1) {
                                    Spacer(modifier = Modifier.width(spaceBetween.dp))
                                }
                            }
                        }
                    }
                }
            }

            // The toggle appears only when some chips are hidden; otherwise a 30 dp spacer keeps
            // the bottom gap.
            if (shouldShowExpandButton) {
                // The label follows the current state, and the click just flips isExpanded, which
                // drives the AnimatedVisibility above.
                val buttonText = if (isExpanded) "Ver menos" else "Ver más"
                val buttonAction = {
                    isExpanded = !isExpanded
                }
                ButtonTextLink(modifier = Modifier
                    .padding(vertical = 8.dp),
                    text = buttonText,
                    onClick = buttonAction)
            } else {
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}

/**
 * Fixed-size card with an icon over the value's name. Selection changes the container color and
 * the icon tint, and a tap calls onSelect.
 */
@Composable
private fun SelectableButton(
    item: ChipItem,
    isSelected: Boolean,
    width: Int,
    height: Int,
    onSelect: () -> Unit
) {
    val buttonModifier = Modifier
        .height(height.dp)
        .width(width.dp)

    // Colors come from the custom palette: green_light when selected and the card background
    // otherwise, with a lightGrey border in both cases.
    Card(
        onClick = onSelect,
        modifier = buttonModifier,
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) LocalCustomColorsPalette.current.green_light else LocalCustomColorsPalette.current.card_background_color,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        ),
        border = BorderStroke(
            width = 1.dp,
            color = LocalCustomColorsPalette.current.lightGrey
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Color.Unspecified applies no tint, so unselected icons keep the vector's own colors.
            // contentDescription is null and the label text sits below the icon.
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .padding(bottom = 4.dp),
                tint = if (isSelected) MaterialTheme.colorScheme.primary else Color.Unspecified
            )
            // The label is centered and padded by 4 dp on each side inside the 2 dp card padding.
            P3SemiBold(
                text = item.value.name,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                2,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Light-mode preview with 11 values, most preselected. With 4 per row, the 7 hidden values are all
 * selected, so it opens expanded, and single selection starts with several items chosen.
 */
@Preview (showBackground = true, uiMode = (Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL))
@Composable
fun SelectableChipsComponentPreview() {
    val sampleFilter = com.dorvetix.core.model.urbanizacion.filters.domain.Filter(
        id = "distance",
        name = "Tipo de propiedad",
        values = listOf(
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "country-club",
                name = "Country Club",
                link = "",
                selected = true
            ),
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "barrio-cerrado",
                name = "Barrio Cerrado",
                link = "",
                selected = false
            ),
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "barrio-chacras",
                name = "Barrio de Chacras",
                link = "",
                selected = true
            ),
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "otro",
                name = "Otro",
                link = "",
                selected = true
            ),
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "departamento",
                name = "Departamento",
                link = "",
                selected = true
            ),
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "casa",
                name = "Casa",
                link = "",
                selected = true
            ),
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "ph",
                name = "PH",
                link = "",
                selected = true
            ),
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "terreno",
                name = "Terreno",
                link = "",
                selected = true
            ),
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "local-comercial",
                name = "Local Comercial",
                link = "",
                selected = true
            ),
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "oficina",
                name = "Oficina",
                link = "",
                selected = true
            ),
            com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue(
                id = "cochera",
                name = "Cochera",
                link = "",
                selected = true
            )
        )
    )
    // The callback prints every value's name, selected or not.
    DorvetixTheme {
        SelectableChipsComponent(
            filter = sampleFilter,
            iconList = getIconChipItems(),
            isSingleSelection = true,
            itemsPerRow = 4,
        ) { filter ->
            println("Selected items: ${filter.values.map { it.name }}")
        }
    }
}

/**
 * Loading placeholder: a 180 by 24 dp title bar and three 100 by 85 dp boxes. All of them share
 * the caller's brush, so one animated brush shimmers them together.
 */
@Composable
fun ShimmerChipsItem(brush: Brush) {
    Column() {
        Box(
            modifier = Modifier
                .height(24.dp)
                .width(180.dp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(4.dp),
                )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Caps rows at three boxes and spreads them with SpaceBetween. The 8 dp vertical spacing
        // applies only if the boxes wrap.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 3
        ) {
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(width = 100.dp, height = 85.dp)
                        .background(
                            brush = brush,
                            shape = RoundedCornerShape(8.dp),
                        )
                )
            }
        }
    }
}
