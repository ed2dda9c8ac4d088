/*
 * Shows a modal Material 3 bottom sheet with a centered title, a message and an optional email
 * line, and a preview that renders it inside DorvetixTheme. The caller controls visibility through
 * showDialog. When it is false nothing is composed. When it is true the sheet is created and
 * opened fully expanded. Swiping the sheet away, tapping outside it or pressing back all go
 * through onDismissRequest to onDismiss, which defaults to onClose.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuccessBottomSheet(
    showDialog: Boolean,
    title: String,
    message: String,
    email: String,
    onClose: () -> Unit,
    onDismiss: () -> Unit = onClose
) {
    // Returning before any remember call means that hiding the sheet forgets its state, so showing
    // it again starts from a fresh sheet state.
    if (!showDialog) return

    // skipPartiallyExpanded = true removes the half-height stop, so the sheet is either fully open
    // or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // showDialog is always true past the early return, so this effect runs once each time the
    // sheet enters composition, and expand() suspends while the sheet animates open.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            sheetState.expand()
        }
    }

    // The container color is read from LocalCustomColorsPalette at composition time rather than
    // from the Material color scheme.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TituloSheet(
                string = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                textAlign = TextAlign.Center
            )

            BodySheet(
                string = message,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            // An empty email skips this line along with its 24 dp bottom padding, so the sheet
            // ends right after the message.
            if (email.isNotEmpty()) {
                P1Regular(
                    text = email,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                    color = LocalCustomColorsPalette.current.textColor,
                    textAlign = TextAlign.Center
                )
            }


        }
    }
}

@Preview(showBackground = true)
@Composable
fun SuccessBottomSheetPreview() {
    DorvetixTheme {
        // Only onClose is passed here, so dismissing the preview sheet also calls onClose.
        SuccessBottomSheet(
            showDialog = true,
            title = "Título",
            message = "Mensaje",
            email = "usuario@example.com",
            onClose = {}
        )
    }
}
