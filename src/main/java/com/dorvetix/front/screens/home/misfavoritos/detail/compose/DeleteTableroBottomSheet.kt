/*
 * Shows a modal bottom sheet that asks to delete a favorite board, with the board's name and
 * cancel and delete buttons. The caller owns visibility: the sheet exists only while isVisible is
 * true and a board is given, and it reports back through onDismiss or onDeleteTableroClick. A
 * remembered sheet state and coroutine scope drive the expand and hide animations.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonDestructiveSmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import kotlinx.coroutines.launch

/**
 * Asks to confirm deleting a board; like DeleteMemberBottomSheet, the sheet stays open after
 * confirming until the caller hides it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteTableroBottomSheet(
    isVisible: Boolean,
    tablero: TableroFavorito?,
    onDismiss: () -> Unit,
    onDeleteTableroClick: (TableroFavorito) -> Unit
) {
    // Returning here removes the sheet from composition at once, without the hide animation. A
    // null board keeps the sheet hidden even when isVisible is true.
    if (!isVisible || tablero == null) return

    // Skipping the partial state leaves the sheet only two states: expanded and hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Past the early return, isVisible is always true, so the key changes only when the sheet
    // leaves and re-enters composition. Expand therefore runs once per showing.
    LaunchedEffect(isVisible) {
        sheetState.expand()
    }

    // A swipe down or a tap outside calls onDismiss directly, with no hide call of its own.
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
                stringRes = R.string.delete_tablero,
                maxLines = 3
            )
            // A board without a name shows an empty body.
            BodySheet(
                string = tablero.name ?: "",
                maxLines = 4
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ButtonSecondarySmall(
                    text = stringResource(R.string.cancel),
                    onClick = {
                        coroutineScope.launch {
                            // hide runs to the end before onDismiss, so the caller removes the
                            // sheet only after it has slid away. In the other order the sheet
                            // would be dropped mid-animation.
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    modifier = Modifier.weight(1f),
                )
                // Passes the board captured in this composition. Nothing is hidden or dismissed
                // here.
                ButtonDestructiveSmall(
                    text = stringResource(R.string.delete),
                    onClick = { onDeleteTableroClick(tablero) },
                    modifier = Modifier.weight(1f),
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}
