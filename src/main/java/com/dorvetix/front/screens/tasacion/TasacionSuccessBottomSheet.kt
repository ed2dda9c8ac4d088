/*
 * Shows a modal bottom sheet with a success message and a single accept button. It is composed
 * only while isVisible is true. The outer composable owns the sheet state and a coroutine scope.
 * The inner content composable only lays out a centered title, a description and the button, and
 * reports the tap through onAccept. Accepting animates the sheet closed before calling onDismiss.
 * A drag-down or an outside tap reaches onDismiss directly through onDismissRequest.
 */
package com.dorvetix.front.screens.tasacion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TasacionSuccessBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning early keeps the sheet state and scope out of composition while hidden, so each
    // time isVisible turns true the sheet starts from fresh state.
    if (!isVisible) return

    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-height
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Because of the early return, this effect only ever runs with isVisible true, so it expands
    // the sheet once when it enters composition.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            sheetState.expand()
        }
    }

    // The palette's card background color fills the sheet container.
    val cardBackgroundColorTransparency = LocalCustomColorsPalette.current.card_background_color
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = cardBackgroundColorTransparency,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        TasacionSuccessBottomSheetContent(
            onAccept = {
                scope.launch {
                    // onDismiss runs only after the hide animation has finished.
                    sheetState.hide()
                }.invokeOnCompletion {
                    // onDismiss fires only if the sheet really ended up hidden; if the hide
                    // coroutine is cancelled partway, the sheet can still be visible and the
                    // callback is skipped.
                    if (!sheetState.isVisible) {
                        onDismiss()
                    }
                }
            }
        )
    }
}

/**
 * Stateless content that takes only a callback, so the preview can render it without a sheet
 * state.
 */
@Composable
internal fun TasacionSuccessBottomSheetContent(
    onAccept: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Título
        H4SemiBold(
            text = "Éxito",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            textAlign = TextAlign.Center,
            color = LocalCustomColorsPalette.current.textColor
        )

        // Spacers set the vertical rhythm: 24dp under the title, 32dp above the button, 30dp below
        // it.
        Spacer(modifier = Modifier.height(24.dp))

        // Descripción
        P2Regular(
            text = "La solicitud de tasación se ha enviado correctamente",
            modifier = Modifier.fillMaxWidth(),
            maxLines = 5,
            color = LocalCustomColorsPalette.current.textColor,
            textAlign = TextAlign.Center,
            fontSize = 16.sp
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Solo botón de aceptar
        ButtonPrimary(
            text = "Aceptar",
            onClick = onAccept,
            modifier = Modifier.fillMaxWidth()
        )

        // The bottom gap keeps the button clear of the sheet's lower edge.
        Spacer(modifier = Modifier.height(30.dp))
    }
}

@Preview
@Composable
private fun TasacionSuccessBottomSheetPreview() {
    // Previews the content alone inside the app theme, without the modal sheet.
    DorvetixTheme {
        TasacionSuccessBottomSheetContent(
            onAccept = {}
        )
    }
}
