/*
 * Shows a modal bottom sheet that lists five sort choices as radio-button rows and reports the
 * user's pick back to the caller. The caller owns both the visibility flag and the current
 * SortType. A tap launches a coroutine that fires the matching callback only when the choice
 * differs from the current type, animates the sheet closed, and then calls onDismiss.
 * SortOptionItem draws a single row, and getSortOptions builds the localized labels in display
 * order. The preview functions render the same rows from fixed strings inside a plain Column, with
 * no sheet.
 */
package com.dorvetix.front.auxviews.tableros.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

import kotlinx.coroutines.launch

@Composable
fun SortTableroDialog(
    isVisible: Boolean,
    sortType: SortType = SortType.DATE, // Tipo de ordenamiento actual
    onDismiss: () -> Unit,
    onSortByDateSelected: () -> Unit,
    onSortByRatingSelected: () -> Unit,
    onSortByPriceAscendingSelected: () -> Unit,
    onSortByPriceDescendingSelected: () -> Unit,
    onSortByPointsSelected: () -> Unit
) {
    // Returning before any remember call drops the sheet state, scope and list state while hidden,
    // so each reappearance starts from fresh state.
    if (!isVisible) return

    // With skipPartiallyExpanded set to true, the sheet opens straight to full height instead of
    // pausing at a half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberLazyListState()

    // Runs once when the sheet enters composition and expands it fully, since nothing below this
    // point is reached while isVisible is false.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            sheetState.expand()
        }
    }
    // onDismissRequest fires on a swipe-down or a tap outside the sheet, and the empty dragHandle
    // lambda removes the default handle bar.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { }
    ) {
        // Contenedor principal del diálogo
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Título
            TituloSheet(
                string = stringResource(R.string.sort_by_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )

            // Lista de opciones de ordenamiento con scroll
            val sortOptions = getSortOptions()
            // A lazy list with its own state keeps the options scrollable if the sheet is shorter
            // than the list.
            LazyColumn(
                state = scrollState,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // isSelected compares each option's type with the caller's sortType, so a single
                // row shows as selected. For example, with sortType = PRICE_ASCENDING, only the
                // third row is filled.
                items(sortOptions) { option ->
                    SortOptionItem(
                        option = option,
                        isSelected = sortType == option.type,
                        onClick = {
                            coroutineScope.launch {
                                // Every branch follows the same order. The sort callback fires
                                // only when the tapped type differs from sortType, so tapping DATE
                                // while sortType is DATE just closes the sheet. Then hide()
                                // suspends until the slide-down finishes, and only after that does
                                // onDismiss let the caller clear visibility.
                                when (option.type) {
                                    SortType.DATE -> {
                                        if (sortType != SortType.DATE) {
                                            onSortByDateSelected()
                                        }
                                        sheetState.hide()
                                        onDismiss()
                                    }
                                    SortType.RATING -> {
                                        if (sortType != SortType.RATING) {
                                            onSortByRatingSelected()
                                        }
                                        sheetState.hide()
                                        onDismiss()
                                    }
                                    SortType.PRICE_ASCENDING -> {
                                        if (sortType != SortType.PRICE_ASCENDING) {
                                            onSortByPriceAscendingSelected()
                                        }
                                        sheetState.hide()
                                        onDismiss()
                                    }
                                    SortType.PRICE_DESCENDING -> {
                                        if (sortType != SortType.PRICE_DESCENDING) {
                                            onSortByPriceDescendingSelected()
                                        }
                                        sheetState.hide()
                                        onDismiss()
                                    }
                                    // The RELEVANCE choice is reported through
                                    // onSortByPointsSelected.
                                    SortType.RELEVANCE -> {
                                        if (sortType != SortType.RELEVANCE) {
                                            onSortByPointsSelected()
                                        }
                                        sheetState.hide()
                                        onDismiss()
                                    }
                                }
                            }
                        }
                    )
                }
            }

            // Leaves space below the last option so it does not touch the bottom edge of the
            // sheet.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
internal fun SortOptionItem(
    option: SortOption,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The whole row is clickable, and the RadioButton receives the same onClick, so tapping either
    // the label or the button triggers the identical action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // RadioButton
        RadioButton(
            selected = isSelected,
            onClick = onClick
        )

        // Horizontal gap between the radio button and the option label.
        Spacer(modifier = Modifier.width(8.dp))

        // Texto de la opción
        P1Regular(
            text = option.title,
            modifier = Modifier.padding(0.dp),
        )
    }
}

@Composable
private fun getSortOptions(): List<SortOption> {
    return listOf(
        SortOption(stringResource(R.string.sort_creation_date), SortType.DATE),
        SortOption(stringResource(R.string.sort_rating), SortType.RATING),
        SortOption(stringResource(R.string.sort_price_low), SortType.PRICE_ASCENDING),
        SortOption(stringResource(R.string.sort_price_high), SortType.PRICE_DESCENDING),
        SortOption(stringResource(R.string.sort_relevance), SortType.RELEVANCE)
    )
}

/**
 * Preview entry point that renders the sheet's content inside the app theme without needing a
 * visibility flag or callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun SortTableroDialogPreview() {
    DorvetixTheme {
        SortTableroDialogContentPreview()
    }
}

/**
 * Builds the title and rows in a plain Column from hardcoded strings, with the first row marked
 * selected and clicks doing nothing.
 */
@Composable
private fun SortTableroDialogContentPreview() {
    DorvetixTheme {
        // Contenido solo para preview - sin Dialog y con datos estáticos
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Título
            TituloSheet(
                string = "Ordenar tablero por",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )

            // Lista de opciones de ordenamiento (sin scroll para preview)
            val sortOptions = getSortOptionsPreview()
            // The index stands in for sortType, so only index 0 (DATE) appears selected.
            sortOptions.forEachIndexed { index, option ->
                SortOptionItem(
                    option = option,
                    isSelected = index == 0, // Primera opción seleccionada para el preview
                    onClick = { /* Click para el preview */ }
                )
            }
        }
    }
}

// Datos estáticos para el preview
@Composable
internal fun getSortOptionsPreview(): List<SortOption> {
    // Fixed labels in the same order and with the same types as getSortOptions, so the preview
    // does not depend on string resources.
    return listOf(
        SortOption("Fecha de creación", SortType.DATE),
        SortOption("Rating", SortType.RATING),
        SortOption("Precio (menor a mayor)", SortType.PRICE_ASCENDING),
        SortOption("Precio (mayor a menor)", SortType.PRICE_DESCENDING),
        SortOption("Relevancia", SortType.RELEVANCE)
    )
}
