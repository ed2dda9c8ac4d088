/*
 * Builds the item lambda for a lazy list of boards, tying each row's click to selection and
 * closing the sheet.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

import com.dorvetix.core.model.favorito.TableroFavorito

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun TablerosItemContent(
    items: List<TableroFavorito>,
    coroutineScope: CoroutineScope,
    onTableroSelected: (TableroFavorito) -> Unit,
    sheetState: SheetState,
    onDismiss: () -> Unit
): (@Composable LazyItemScope.(Int) -> Unit) =
    { index ->
        val person = items[index]
        TableroDialogItem(person) {
            // hide() suspends until the sheet animation ends, so it needs this coroutine;
            // selection is reported first, and onDismiss runs only after hiding finishes
            // uncancelled.
            coroutineScope.launch {
                onTableroSelected(person)
                sheetState.hide()
                onDismiss()
            }
        }
    }
