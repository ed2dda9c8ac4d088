/*
 * Lets the user pick values of a Filter through a compact field that opens a modal list with radio
 * buttons or checkboxes, and also draws a shimmer placeholder of the same shape. FilterSelector
 * owns two pieces of state, whether the dialog is open and the confirmed list of selected ids, and
 * passes that list to SelectionDialog. The dialog edits a private copy. Only Aceptar writes the
 * copy back into the shared list and hands a Filter with updated selected flags to
 * onSelectionChanged. Cancelar, the back action or a tap outside only closes the dialog, so any
 * edits are dropped.
 */
package com.dorvetix.front.uicompose.widgets.filtros

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTerceary

/**
 * Shows the filter's name above a one-line tappable summary of the confirmed choices, and shows
 * SelectionDialog while showDialog is true. The selection survives from one opening to the next
 * because selectedIds lives here, not in the dialog. The caller receives a copy of the filter with
 * each value's selected flag set from the confirmed ids. When the caller passes a new filter back
 * in, selectedIds is rebuilt from those flags.
 */
@Composable
fun FilterSelector(
    filter: Filter,
    isSingleSelection: Boolean,
    showIndistinct: Boolean = true,
    onSelectionChanged: (Filter) -> Unit
) {
    // Kept across recompositions and not keyed to the filter, so an open dialog stays open when a
    // new filter object arrives.
    var showDialog by remember { mutableStateOf(false) }
    // Seeded from the values flagged selected, again for each new filter. It then holds the
    // confirmed selection between dialog openings, and the dialog writes it back on Aceptar.
    val selectedIds = remember(filter) {
        mutableStateListOf<String>().apply {
            addAll(filter.values.filter { it.selected }.map { it.id })
        }
    }
    // Recomputed whenever selectedIds or the filter changes. Names follow the order of filter.values,
    // not the order of clicks. For example, ids ["casa", "country-club"] give "Country Club, Casa".
    val selectedNames by remember(filter) {
        derivedStateOf {
            filter.values
                .filter { selectedIds.contains(it.id) }
                .joinToString { it.name }
        }
    }

    LaunchedEffect(showDialog) {
        if (!showDialog) {
            // Lee los nombres seleccionados al cerrar el diálogo
            selectedNames
        }
    }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(LocalCustomColorsPalette.current.app_background_color)
    ) {
        P2Regular(
            filter.name,
            Modifier
                .padding(bottom = 0.dp)
                .background(LocalCustomColorsPalette.current.app_background_color)
                .offset(x = 0.dp, y = 0.dp)
        )

        // Tapping anywhere on the summary opens the dialog. The Surface supplies the click target
        // and keeps the app background color.
        Surface(
            onClick = { showDialog = true },
            color = LocalCustomColorsPalette.current.app_background_color
        ) {
            // With nothing confirmed, the joined names are empty and the placeholder Seleccionar
            // is shown. A long list of names is cut to one line with an ellipsis.
            P1SemiBold(
                if (selectedNames.isNotEmpty()) selectedNames else "Seleccionar",
                Modifier.fillMaxWidth(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = LocalCustomColorsPalette.current.colorPrimary
            )
        }
    }

    // The dialog is in the composition only while showDialog is true, so its remembered state,
    // including the working copy of the selection, is dropped on each close.
    if (showDialog) {
        // On confirm, every value of filter is copied with selected set by membership in the
        // confirmed ids. With Indistinto chosen the list is empty, so all values come back
        // unselected. The dialog has already written the ids into selectedIds before this lambda
        // runs.
        SelectionDialog(
            filter = filter,
            isSingleSelection = isSingleSelection,
            showIndistinct = showIndistinct,
            selectedIds = selectedIds,
            onDismiss = { showDialog = false },
            onConfirm = { confirmedIds ->
                val updatedValues = filter.values.map { value ->
                    value.copy(selected = confirmedIds.contains(value.id))
                }
                onSelectionChanged(filter.copy(values = updatedValues))
                showDialog = false
            }
        )
    }
}

/**
 * Modal list for one filter that works on tempSelectedIds and only touches the caller's
 * selectedIds when Aceptar is pressed. In single selection with showIndistinct, an extra first row
 * stands for no choice at all.
 */
@Composable
private fun SelectionDialog(
    filter: Filter,
    isSingleSelection: Boolean,
    showIndistinct: Boolean = true,
    selectedIds: SnapshotStateList<String>,
    onDismiss: () -> Unit,
    onConfirm: (List<String>) -> Unit
) {
    // Read to cap the dialog width at 70% of the screen width; on a screen 360 dp wide that is 252
    // dp.
    val configuration = LocalConfiguration.current
    // Copia temporal de la selección hasta confirmar
    val tempSelectedIds = remember {
        // Because the dialog leaves the composition when it closes, this runs again at each
        // opening. The copy therefore starts from the last confirmed selection, and unconfirmed
        // taps never reach selectedIds.
        mutableStateListOf<String>().apply { addAll(selectedIds) }
    }
    // Rebuilt only when the values or the two flags change. The synthetic row has an empty id,
    // which is how the rows below recognize it, and its id is never added to the selection.
    val items = remember(filter.values, isSingleSelection, showIndistinct) {
        if (isSingleSelection && showIndistinct) {
            listOf(FilterValue("", "Indistinto", "")) + filter.values
        } else {
            filter.values
        }
    }

    val minHeight = 200.dp
    val maxHeight = 400.dp
    val itemHeight = 48.dp
    // One 48 dp slot per row, clamped to the range 200 to 400 dp. Three rows give 144 dp, raised
    // to 200. Six rows give 288 dp. Ten rows give 480 dp, cut to 400. The result is used as the
    // Surface's maximum height, not a fixed one, and it counts rows only, not the title or the
    // buttons.
    val dialogHeight = (itemHeight * items.size).coerceIn(minHeight, maxHeight)
    // Hoisted so the gradient below can check whether more rows lie past the bottom edge.
    val scrollState = rememberLazyListState()

    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier.sizeIn(
                maxWidth = configuration.screenWidthDp.dp * 0.7f,
                maxHeight = dialogHeight
            ),
            shape = RoundedCornerShape(8.dp),
            color = LocalCustomColorsPalette.current.card_background_color
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                H5SemiBold(
                    filter.name,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 16.dp)
                )

                // The weight gives the list the height left under the Surface's maximum after the
                // title, spacer and buttons. This keeps the buttons visible, while long lists
                // scroll inside this box.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = scrollState
                    ) {
                        // Keys are the value ids, with the empty id of the Indistinto row mapped
                        // to a fixed key, so each row keeps its identity across recompositions.
                        items(
                            items,
                            key = { value -> if (value.id.isBlank()) "indistinto" else value.id }
                        ) { value ->
                            val isIndistinct = isSingleSelection && showIndistinct && value.id == ""
                            // La opción "Indistinto" queda marcada cuando no hay nada seleccionado
                            val isSelected = if (isIndistinct) {
                                tempSelectedIds.isEmpty()
                            } else {
                                tempSelectedIds.contains(value.id)
                            }

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Single selection keeps at most one id: Indistinto
                                        // empties the list, and any other row replaces what is
                                        // there, so tapping Casa after Country Club leaves just
                                        // casa. Multiple selection toggles the tapped id in or
                                        // out.
                                        if (isSingleSelection) {
                                            if (isIndistinct) {
                                                tempSelectedIds.clear()
                                            } else {
                                                tempSelectedIds.clear()
                                                tempSelectedIds.add(value.id)
                                            }
                                        } else if (isSelected) {
                                            tempSelectedIds.remove(value.id)
                                        } else {
                                            tempSelectedIds.add(value.id)
                                        }
                                    }
                                    .padding(vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (isSingleSelection) {
                                    // onClick is null, so the radio button only mirrors isSelected
                                    // and taps go to the whole row's clickable.
                                    RadioButton(
                                        selected = isSelected,
                                        onClick = null,
                                        modifier = Modifier.size(15.dp)
                                    )
                                } else {
                                    // Also passive, for the same reason: the row handles the
                                    // toggle, so the box and the label form one touch target.
                                    Checkbox(
                                        checked = isSelected,
                                        onCheckedChange = null,
                                        modifier = Modifier.size(15.dp)
                                    )
                                }
                                // The value name may wrap to two lines; longer names are cut off.
                                P1Regular(
                                    value.name,
                                    Modifier.padding(start = 8.dp),
                                    maxLines = 2
                                )
                            }
                        }
                    }

                    // Degradado inferior mientras quede contenido por desplazar
                    if (scrollState.canScrollForward) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(32.dp)
                                .align(Alignment.BottomCenter)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            LocalCustomColorsPalette.current.card_background_color.copy(alpha = 0f),
                                            LocalCustomColorsPalette.current.card_background_color
                                        ),
                                        startY = 0f,
                                        endY = 32f
                                    )
                                )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Acts the same as a dismiss: the dialog closes and tempSelectedIds is
                    // discarded with it.
                    ButtonTerceary(
                        "Cancelar",
                        onDismiss,
                        Modifier
                            .weight(1f)
                            .height(35.dp),
                        fontSize = 12.sp
                    )
                    ButtonPrimary(
                        "Aceptar",
                        {
                            // The shared list is updated first, so the summary label changes even
                            // if the caller does not pass a new filter back. Only then does
                            // onConfirm receive the working copy and close the dialog.
                            selectedIds.clear()
                            selectedIds.addAll(tempSelectedIds)
                            onConfirm(tempSelectedIds)
                        },
                        Modifier
                            .weight(1f)
                            .height(35.dp),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/**
 * Renders two multiple-selection selectors with sample data inside the app theme. The first starts
 * with Country Club flagged as selected, so its label shows that name. Both callbacks ignore the
 * result, so each selection lives only in that selector's selectedIds.
 */
@Composable
fun SelectionDialogPreview() {
    // Datos mockeados para el Preview
    val sampleFilter = Filter(
        id = "property-type",
        name = "Tipo de Propiedad",
        values = listOf(
            FilterValue(
                id = "country-club",
                name = "Country Club",
                link = "",
                selected = true
            ),
            FilterValue(
                id = "barrio-cerrado",
                name = "Barrio Cerrado",
                link = "",
                selected = false
            ),
            FilterValue(
                id = "barrio-chacras",
                name = "Barrio de Chacras",
                link = "",
                selected = false
            ),
            FilterValue(
                id = "departamento",
                name = "Departamento",
                link = "",
                selected = false
            ),
            FilterValue(
                id = "casa",
                name = "Casa",
                link = "",
                selected = false
            )
        )
    )

    DorvetixTheme {
        Column {
            // Selector con el filtro de ejemplo
            FilterSelector(
                filter = sampleFilter,
                isSingleSelection = false,
                onSelectionChanged = {
                }
            )

            // Probar con modo selección múltiple
            val multiSelectFilter = sampleFilter.copy(
                id = "sports",
                name = "Deportes",
                values = listOf(
                    FilterValue("1", "Fútbol", ""),
                    FilterValue("2", "Básquet", ""),
                    FilterValue("3", "Tenis", "")
                )
            )

            // Differs from the first selector only in its id, name and three values, and it is
            // also set to multiple selection.
            FilterSelector(
                filter = multiSelectFilter,
                isSingleSelection = false,
                onSelectionChanged = {
                }
            )
        }
    }
}

/**
 * Loading placeholder shaped like FilterSelector: a 150 by 24 dp bar for the label and a
 * full-width 32 dp bar for the value, both painted with the caller's brush. Any shimmer animation
 * therefore comes from whoever builds the brush.
 */
@Composable
fun ShimmerFilterItem(
    brush: Brush,
    showLabel: Boolean = true
) {
    Column {
        // Label shimmer
        if (showLabel) {
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .width(150.dp)
                    .background(brush = brush, shape = RoundedCornerShape(4.dp))
            )
        }

        // This spacer stays even when showLabel is false, so the value bar then starts 12 dp below
        // the top.
        Spacer(modifier = Modifier.height(12.dp))

        // Contenido shimmer (valor del filtro)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(brush = brush, shape = RoundedCornerShape(4.dp))
            )
        }
    }
}
