/*
 * Shows a save-search error panel in a modal bottom sheet while showDialog is true and leaves it
 * out of composition otherwise. Dismissing the sheet calls onDismiss, which defaults to onClose.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.localCustomColorsPalette

@Composable
fun SaveSearchErrorBottomSheet(
    showDialog: Boolean,
    onClose : ()-> Unit,
    onDismiss : ()-> Unit = onClose
) {
    if(showDialog) {
        // With skipPartiallyExpanded the sheet has no half-open state, so expand() opens it to
        // full height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // Keyed on showDialog, so the expand runs when the sheet first enters composition rather
        // than on every recomposition.
        LaunchedEffect(showDialog) {
            if (showDialog) {
                sheetState.expand()
            }
        }
        // The empty dragHandle lambda replaces the default handle with nothing.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = localCustomColorsPalette.current.card_background_color,
            dragHandle = {

            }
        ) {
            SaveSearchErrorContent()
        }
    }
}

@Preview(heightDp = 648)
@Composable
private fun SaveSearchErrorBottomSheetPreview() {
    DorvetixTheme(
        darkTheme = false
    ) {
        // The preview's onClose is empty, so dismissing here has no effect.
        SaveSearchErrorBottomSheet(
            showDialog = true,
            onClose = {
            },
        )
    }
}
