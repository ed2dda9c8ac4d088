/*
 * Shows a modal bottom sheet with a centered title and a list of location rows, and reports the
 * row the user taps. Nothing is drawn while showDialog is false, so the remembered sheet, scope
 * and list state are created fresh each time the sheet is shown. Tapping a row hides the sheet
 * first and only then calls onItemSelected. The caller closes the sheet for good by passing
 * showDialog as false.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UbicacionesPickerBottomSheet(
    showDialog: Boolean,
    items: List<UbicacionItem>,
    onItemSelected: (UbicacionItem) -> Unit,
    onDismiss: () -> Unit,
    title: String = stringResource(R.string.seleccionar)
) {
    // Returning before any remember call drops the sheet from composition entirely, so its state
    // does not survive a hide and reshow.
    if (!showDialog) return

    // With partial expansion skipped, the sheet has only fully expanded and hidden states.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Keyed on showDialog, and the early return means this runs once each time the sheet enters
    // composition, animating it open.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            sheetState.expand()
        }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {

            TituloSheet(
                string = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )

            // List height grows with the item count, between one row and 400dp
            val altoLista = (50.dp * items.size).coerceIn(50.dp * 1, 400.dp)

            // For example, 3 items give 150dp, 0 items still give 50dp, and 10 items would give
            // 500dp but are clamped to 400dp, so the list then scrolls.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(altoLista),
                state = listState
            ) {
                // Rows are keyed by position only, since no item keys are given.
                items(items.size) { index ->
                    val item = items[index]
                    UbicacionItemRow(
                        item = item,
                        onClick = {
                            scope.launch {
                                // hide suspends until the closing animation ends, so the selection
                                // is reported after the sheet is off screen. If the scope is
                                // cancelled first, onItemSelected is not called.
                                sheetState.hide()
                                onItemSelected(item)
                            }
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun UbicacionItemRow(
    item: UbicacionItem,
    onClick: () -> Unit
) {
    // Padding comes after clickable, so the whole padded row is the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        P1Regular(
            text = item.descripcion,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
