/*
 * Shows a modal bottom sheet that asks for a password and hands the typed text back to the caller.
 * The text lives in local Compose state and goes to onPasswordEntered from the primary button. The
 * secondary button calls onCancel instead. Each button first animates the sheet closed in a
 * coroutine and only then runs its callback. Swiping the sheet away or tapping outside it goes to
 * onDismissRequest, which defaults to onCancel.
 */
package com.dorvetix.front.uicompose.widgets.dialog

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.textfields.PasswordTextField

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PasswordBottomSheet(
    showDialog: Boolean,
    title: String,
    message: String,
    passwordHint: String? = null,
    onPasswordEntered: (String) -> Unit,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit = onCancel
) {
    // When showDialog is false nothing is composed, so the remembered password and sheet state are
    // dropped. The field therefore starts empty each time the sheet is shown again.
    if (!showDialog) return

    // The resource string is only used when the caller passes null. Any string the caller gives,
    // including an empty one, is shown as given.
    val finalPasswordHint = passwordHint ?: stringResource(R.string.password)
    var password by remember { mutableStateOf("") }
    // With skipPartiallyExpanded set to true the sheet has only hidden and expanded states, so it
    // never rests half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Expand the bottom sheet when shown
    LaunchedEffect(showDialog) {
        // The early return above means this effect only runs while showDialog is true. Because it
        // is keyed on showDialog, it runs once each time the sheet enters composition.
        if (showDialog) {
            sheetState.expand()
        }
    }

    // The colour is read from the composition local, so the sheet follows whatever palette the
    // surrounding theme provides.
    val cardBackgroundColor = LocalCustomColorsPalette.current.card_background_color

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = cardBackgroundColor,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            H4SemiBold(
                text = title,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            )

            // The message is capped at five lines so a long text cannot push the field and buttons
            // down.
            P1Regular(
                text = message,
                textAlign = TextAlign.Center,
                maxLines = 5,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )

            // The change lambda writes each edit back into password, so the confirm button always
            // reads the latest text.
            PasswordTextField(
                password,
                { password = it },
                Modifier.fillMaxWidth(),
                finalPasswordHint,
                false,
                false,
                true,
                false,
                true
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                ButtonSecondarySmall(
                    text = stringResource(R.string.cancel),
                    onClick = {
                        scope.launch {
                            // hide() suspends until the closing animation finishes, so onCancel
                            // only runs once the sheet is off screen.
                            sheetState.hide()
                            onCancel()
                        }
                    },
                    modifier = Modifier.weight(1f)
                )
                ButtonPrimarySmall(
                    text = "Acceder",
                    onClick = {
                        scope.launch {
                            sheetState.hide()
                            // The password is passed exactly as typed, with no trimming and no
                            // check that it is non-empty.
                            onPasswordEntered(password)
                        }
                    },
                    modifier = Modifier.weight(1f)
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PasswordBottomSheetPreview() {
    DorvetixTheme {
    }
}
