/*
 * Shows a modal bottom sheet that asks the user to confirm or cancel a deletion, and it is drawn
 * only while the caller's showDialog flag is true. The sheet opens fully expanded. Each button
 * first animates the sheet closed in a coroutine and only then calls its callback, so the caller
 * clears its flag after the sheet is gone. Taps outside the sheet and back presses go to
 * onDismiss, which falls back to onCancel when the caller passes no handler.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonDestructiveSmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import kotlinx.coroutines.launch

/**
 * Both button labels default to string resources, so callers only pass text when the wording must
 * differ.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteTableroBottomSheet(
    showDialog: Boolean,
    title: String,
    body: String,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit = onCancel,
    deleteButtonText: String = stringResource(R.string.mis_propiedades_eliminar),
    cancelButtonText: String = stringResource(R.string.cancel)
) {
    // Returning here removes the sheet from composition, so a new sheet state is created each time
    // showDialog turns true again.
    if (!showDialog) return

    // With skipPartiallyExpanded set to true, the sheet has no half-height stop and moves only
    // between hidden and fully expanded.
    val sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()

    // Because of the early return, showDialog is always true here, so this runs once each time the
    // sheet enters composition.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            sheetState.expand()
        }
    }

    // The empty dragHandle lambda replaces the default handle, so no handle is drawn.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = {
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TituloSheet(
                string = title,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp)
            )

            BodySheet(
                string = body,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
            )

            // Both buttons use weight 1f, so they split the row width equally around the 8dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                ButtonSecondarySmall(
                    text = cancelButtonText,
                    onClick = {
                        scope.launch {
                            // hide() suspends until the closing animation ends, so onCancel runs
                            // only after the sheet has finished closing.
                            sheetState.hide()
                            onCancel()
                        }
                    },
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp
                )

                ButtonDestructiveSmall(
                    text = deleteButtonText,
                    onClick = {
                        scope.launch {
                            // The same order applies here: onDelete runs after the hide animation,
                            // not while the sheet is still visible.
                            sheetState.hide()
                            onDelete()
                        }
                    },
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp
                )
            }

            // Leaves space below the buttons at the bottom edge of the sheet.
            Spacer(Modifier.height(16.dp))
        }
    }
}
