/*
 * Renders a bedroom-count picker as a row of five segmented buttons and keeps it in step with a
 * SearchFilter in both directions. The selection lives in a local pair of indexes. When a filter
 * arrives, LaunchedEffect translates it into that pair. For drawing, the pair is expanded into a
 * set of highlighted indexes. Each tap runs handleButtonClick to compute the next pair, which is
 * stored locally and then turned by buildUpdatedFilter into a SearchFilter reported through
 * onSelectionChanged. A button's index is also its position in the filter's value list, so both
 * directions rely on the same 0..4 ordering.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P3SemiBold

@Composable
fun BedroomSelector(
    filter: SearchFilter?,
    onSelectionChanged: (SearchFilter) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The position of each label is the index used everywhere else, so the filter mapping below
    // can only produce values 0 to 4.
    val options = listOf("1", "2", "3", "4", "5+")
    
    // Inicializar selecciones desde el filter existente
    val selectedIndexes = remember {
        // First is the anchor and second is the other end of a range. (null, null) means nothing
        // is selected, (a, null) means a single button, and (a, b) means the inclusive span
        // between them in either order.
        mutableStateOf<Pair<Int?, Int?>>(Pair(null, null))
    }
    
    // Actualizar selecciones cuando el filter cambie
    LaunchedEffect(filter) {
        if (filter != null) {
            // Selected values that match no option are dropped. For example, selected values named
            // "2 Dormitorios" and "4 Dormitorios" give the indices [1, 3].
            val indices = filter.getSelectedValues()
                .mapNotNull { selectedValue ->
                    val nameLower = selectedValue.name.lowercase()
                    // Name prefixes are tried before ids, so an id is only consulted when no name
                    // prefix matches. The "1 " branch rejects names containing any other digit
                    // from 2 to 5, so a name such as "1 a 2" is not read as option 0.
                    when {
                        // Buscar "1 Dormitorio" o variaciones
                        nameLower.startsWith("1 ") && !nameLower.contains("2") && !nameLower.contains("3") && !nameLower.contains("4") && !nameLower.contains("5") -> 0
                        // Buscar "2 Dormitorios" o variaciones
                        nameLower.startsWith("2 ") -> 1
                        // Buscar "3 Dormitorios" o variaciones
                        nameLower.startsWith("3 ") -> 2
                        // Buscar "4 Dormitorios" o variaciones
                        nameLower.startsWith("4 ") -> 3
                        // Buscar "5 o más" o variaciones
                        nameLower.startsWith("5") -> 4
                        // Si el nombre no coincide, buscar por el id
                        selectedValue.id.lowercase().contains("1-dormitorio") && !selectedValue.id.lowercase().contains("2") && !selectedValue.id.lowercase().contains("3") && !selectedValue.id.lowercase().contains("4") && !selectedValue.id.lowercase().contains("5") -> 0
                        selectedValue.id.lowercase().contains("2-dormitorios") -> 1
                        selectedValue.id.lowercase().contains("3-dormitorios") -> 2
                        selectedValue.id.lowercase().contains("4-dormitorios") -> 3
                        // Both the accented and the unaccented spelling of the id are accepted for
                        // the "5+" option.
                        selectedValue.id.lowercase().contains("5-o-más") || selectedValue.id.lowercase().contains("5-o-mas") -> 4
                        else -> null
                    }
                }
            
            if (indices.isNotEmpty()) {
                val minIndex = indices.minOrNull()
                // A second end is set only when there are several indices. [1, 3] becomes (1, 3),
                // and [2] becomes (2, null). Gaps are not kept: [0, 2] becomes (0, 2) and is drawn
                // as the full span {0, 1, 2}.
                val maxIndex = if (indices.size > 1) {
                    indices.maxOrNull()
                } else {
                    null
                }
                selectedIndexes.value = Pair(minIndex, maxIndex)
            } else {
                selectedIndexes.value = Pair(null, null)
            }
        } else {
            // Si filter es null, limpiar las selecciones
            selectedIndexes.value = Pair(null, null)
        }
    }

    // Calcular el rango seleccionado de forma remember para evitar recrearlo en cada recomposición
    val (firstIndex, secondIndex) = selectedIndexes.value
    // Keyed on both ends, so the set is rebuilt only when the pair changes. For example, (3, 1)
    // gives {1, 2, 3}. This derivation must match the one in buildUpdatedFilter, or the
    // highlighted buttons and the reported filter would disagree.
    val selectedRange = remember(firstIndex, secondIndex) {
        when {
            firstIndex == null -> emptySet<Int>()
            secondIndex == null -> setOf(firstIndex)
            else -> {
                val start = minOf(firstIndex, secondIndex)
                val end = maxOf(firstIndex, secondIndex)
                (start..end).toSet()
            }
        }
    }

    // The outer card holds the title, and the bordered box holds the button row. The 1.dp inner
    // padding keeps the button backgrounds inside the border line.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalCustomColorsPalette.current.card_background_color, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp)
            .padding(bottom = 11.dp)
    ) {
        P2Regular(
            text = stringResource(R.string.dormitorios),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            color = LocalCustomColorsPalette.current.dark_gray,
            fontSize = 14.sp
        )
        
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(LocalCustomColorsPalette.current.card_background_color, shape = RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = LocalCustomColorsPalette.current.lightGrey,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(1.dp)
        ) {
            // Crear un Row con los botones que tienen peso igual
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                options.forEachIndexed { index, option ->
                    // Verificar si este índice está en el rango seleccionado
                    val isSelected = selectedRange.contains(index)
                    val isFirstButton = index == 0
                    val isLastButton = index == options.size - 1
                    
                    // Equal weights split the row into five equal parts, whatever its width.
                    val baseModifier = Modifier
                        .weight(1f) // Cada botón ocupa la misma parte del ancho disponible
                        .height(36.dp)
                    
                    // Determinar el modifier según el estado y posición
                    val shapeAndBackgroundModifier = if (isSelected) {
                        // Only the end buttons are clipped, the first on its left corners and the
                        // last on its right corners, so the row reads as a single rounded bar.
                        // Selection changes only the background color, not the shape.
                        when {
                            isFirstButton -> Modifier
                                .clip(RoundedCornerShape(
                                    topStart = 8.dp,
                                    bottomStart = 8.dp
                                ))
                                .background(LocalCustomColorsPalette.current.green_light)
                            isLastButton -> Modifier
                                .clip(RoundedCornerShape(
                                    topEnd = 8.dp,
                                    bottomEnd = 8.dp
                                ))
                                .background(LocalCustomColorsPalette.current.green_light)
                            else -> Modifier.background(LocalCustomColorsPalette.current.green_light)
                        }
                    } else {
                        when {
                            isFirstButton -> Modifier
                                .clip(RoundedCornerShape(
                                    topStart = 8.dp,
                                    bottomStart = 8.dp
                                ))
                                .background(LocalCustomColorsPalette.current.card_background_color)
                            isLastButton -> Modifier
                                .clip(RoundedCornerShape(
                                    topEnd = 8.dp,
                                    bottomEnd = 8.dp
                                ))
                                .background(LocalCustomColorsPalette.current.card_background_color)
                            else -> Modifier.background(LocalCustomColorsPalette.current.card_background_color)
                        }
                    }
                    
                    // The click reads the current pair at tap time. The new pair is written to
                    // local state before the callback fires, so the highlight updates even if the
                    // parent never passes a new filter back.
                    val finalModifier = baseModifier
                        .then(shapeAndBackgroundModifier)
                        .clickable(
                            enabled = enabled,
                            onClick = {
                                handleButtonClick(
                                    index = index,
                                    currentSelection = selectedIndexes.value,
                                    onSelectionChanged = { newSelection ->
                                        selectedIndexes.value = newSelection
                                        onSelectionChanged(buildUpdatedFilter(filter, newSelection.first, newSelection.second))
                                    }
                                )
                            }
                        )
                    
                    Box(
                        modifier = finalModifier,
                        contentAlignment = Alignment.Center
                    ) {
                        P3SemiBold(
                            text = option,
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalCustomColorsPalette.current.dark_gray,
                            textAlign = TextAlign.Center
                        )
                    }
                    
                    // Agregar separador vertical entre botones (excepto después del último)
                    if (index < options.size - 1) {
                        // A separator is darkened only when the buttons on both sides are
                        // selected. With range {1, 2, 3}, the separators after buttons 1 and 2
                        // turn dark, and the others stay light.
                        val isNextSelected = selectedRange.contains(index + 1)
                        val separatorColor = if (isSelected && isNextSelected) {
                            // Separadores entre botones seleccionados consecutivos
                            LocalCustomColorsPalette.current.dark_gray
                        } else {
                            // Separadores por defecto
                            LocalCustomColorsPalette.current.lightGrey
                        }
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .fillMaxHeight()
                                .background(separatorColor)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Works as a three-state cycle: nothing selected, one button, then a range. Clicking 1 gives (1,
 * null), then clicking 3 gives (1, 3), then clicking 0 starts over with (0, null). The selection
 * is never updated in place; the result is only passed to the callback.
 */
private fun handleButtonClick(
    index: Int,
    currentSelection: Pair<Int?, Int?>,
    onSelectionChanged: (Pair<Int?, Int?>) -> Unit
) {
    val (firstIndex, secondIndex) = currentSelection

    val newSelection: Pair<Int?, Int?> = when {
        // Si no hay ninguna selección, seleccionar el botón
        firstIndex == null -> {
            Pair(index, null)
        }
        
        // Si hay una selección única: otro botón crea un rango, el mismo botón deselecciona
        secondIndex == null -> {
            // When the same button is tapped again, secondIndex is already null in this branch, so
            // the result is (null, null), which clears the selection.
            if (firstIndex != index) Pair(firstIndex, index) else Pair(null, secondIndex)
        }
        
        // Si hay un rango seleccionado, empezar una nueva selección con el botón
        else -> Pair(index, null)
    }

    onSelectionChanged(newSelection)
}

// Función auxiliar para actualizar el filter con las selecciones actuales
private fun buildUpdatedFilter(
    filter: SearchFilter?,
    firstIndex: Int?,
    secondIndex: Int?
): SearchFilter {
    // This repeats the range expansion done in the composable and must stay identical to it.
    val selectedRange = when {
        firstIndex == null -> emptySet<Int>()
        secondIndex == null -> setOf(firstIndex)
        else -> {
            val start = minOf(firstIndex, secondIndex)
            val end = maxOf(firstIndex, secondIndex)
            (start..end).toSet()
        }
    }
    
    // Si no hay selección, devolver filter vacío
    if (selectedRange.isEmpty()) {
        // The filter is cleared rather than left unchanged, so that removing the last selection is
        // reported as an empty choice. When there is no incoming filter, the provider supplies the
        // base filter.
        val emptyFilter = filter?.let { SearchFilter(it) } ?: DormitoriosFilterProvider.getFilter()
        emptyFilter.removeAllSelectedValues()
        return emptyFilter
    }
    
    // Usar el filter existente o crear uno nuevo
    val baseFilter = filter ?: DormitoriosFilterProvider.getFilter()
    // All changes are made on this newly constructed object, not on the filter parameter.
    val updatedFilter = SearchFilter(baseFilter)
    
    // Deseleccionar todas las opciones primero
    updatedFilter.removeAllSelectedValues()
    
    // Seleccionar todas las opciones en el rango
    selectedRange.forEach { index ->
        if (index < updatedFilter.getValues().size) {
            // The button index is used directly as a position in getValues(). With range {1, 2, 3}
            // and only three values, index 3 is skipped, so only two values are selected.
            updatedFilter.addSelectedValue(updatedFilter.getValues()[index])
        }
    }
    
    return updatedFilter
}

/**
 * Starts with no filter, so every button is drawn unselected.
 */
@Preview(showBackground = true)
@Composable
fun BedroomSelectorPreview() {
    DorvetixTheme {
        BedroomSelector(
            filter = null,
            onSelectionChanged = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BedroomSelectorSelectedPreview() {
    DorvetixTheme {
        BedroomSelector(
            filter = null,
            onSelectionChanged = {}
        )
    }
}

/**
 * With enabled set to false, clickable ignores taps. The look is unchanged, and handleButtonClick
 * never runs.
 */
@Preview(showBackground = true)
@Composable
fun BedroomSelectorDisabledPreview() {
    DorvetixTheme {
        BedroomSelector(
            filter = null,
            onSelectionChanged = {},
            enabled = false
        )
    }
}
