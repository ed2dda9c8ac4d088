/*
 * Shows a modal bottom sheet with a centered title, a message and a full-width button, and draws
 * nothing while showDialog is false. The sheet state skips the half-open step, and an effect opens
 * the sheet fully as soon as it is shown. Swiping the sheet away, tapping outside it or pressing
 * back calls onDismiss. The button calls only onButtonClick.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall

/**
 * The button label defaults to a string resource read during composition. Tapping the button does
 * not close the sheet by itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KickOutBottomSheet(
    showDialog: Boolean,
    title: String,
    message: String,
    buttonText: String = stringResource(R.string.back_favoritos_button_text),
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit
) {
    if (!showDialog) return //Nothing to render if it isnt showing the dialog
    // With skipPartiallyExpanded set to true, the sheet moves between hidden and fully open only.
    // Because of the early return, this state is not remembered while the sheet is hidden, so each
    // new showing starts with a fresh state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on showDialog, this runs once each time the sheet enters composition. The check is
    // always true here because of the early return.
    LaunchedEffect(showDialog) {
        if (showDialog) sheetState.expand()
    }

    // The sheet stays on screen until the caller passes showDialog as false.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top padding of 10 dp and bottom padding of 26 dp space the title from the drag
            // handle and from the message.
            H4SemiBold(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 26.dp),
                textAlign = TextAlign.Center
            )
            P1Regular(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                textAlign = TextAlign.Center
            )

            ButtonPrimarySmall(text = buttonText,onClick = onButtonClick, modifier = Modifier.fillMaxWidth())
            // Leaves a 16 dp margin below the button.
            Spacer(Modifier.height(16.dp))

        }
    }
}
