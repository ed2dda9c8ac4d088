/*
 * Shows a modal bottom sheet for writing, editing or deleting a short note, and hands the result
 * back through callbacks rather than storing it. The caller controls visibility with showDialog,
 * and the sheet seeds its own noteText and hasText state from initialText. When the sheet appears,
 * it expands fully and focuses the text field. Save, the keyboard Done action and Delete each run
 * in a coroutine in the same order: caller callback, sheet hide animation, then onDismiss. Cancel
 * skips the callback but keeps the same hide-then-dismiss order.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink
import com.dorvetix.front.uicompose.widgets.textfields.MultilineTextField

import kotlinx.coroutines.launch

/**
 * Requires onSave and onDismiss. onDelete is only reachable when isEditing is true, because the
 * delete link is rendered only in that case.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditNotaDialog(
    showDialog: Boolean,
    initialText: String = "",
    isEditing: Boolean = false,
    onSave: (String) -> Unit,
    onDelete: () -> Unit = {},
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning before any remember call drops all local state whenever the sheet is hidden. Each
    // reopening therefore starts again from initialText instead of from leftover edits.
    if (!showDialog) return

    var noteText by remember { mutableStateOf(initialText) }
    // Together with the noteText != initialText check, this flag decides whether Save is enabled
    // and whether Done saves.
    var hasText by remember { mutableStateOf(initialText.isNotEmpty()) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutine = rememberCoroutineScope()

    // Re-seeds the field if the caller passes a new initialText while the sheet is open. Any
    // unsaved typing is replaced in that case.
    LaunchedEffect(initialText) {
        noteText = initialText
        hasText = initialText.isNotEmpty()
    }

    // Because of the early return, this only ever runs with showDialog true, once each time the
    // sheet enters composition. expand() suspends until the animation finishes, so focus, and with
    // it the keyboard, comes after the sheet is fully open.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            sheetState.expand()
            focusRequester.requestFocus()
        }
    }

    val customColors = LocalCustomColorsPalette.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = customColors.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {

            H4SemiBold(
                text = stringResource(id = R.string.mi_nota),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                textAlign = TextAlign.Center
            )

            P1Regular(
                text = stringResource(id = R.string.agregar_nota_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                10,
                textAlign = TextAlign.Center
            )

            MultilineTextField(
                value = noteText,
                onValueChange = {
                    // Notes are limited to 300 characters
                    if (it.length <= 300) {
                        noteText = it
                        hasText = it.isNotBlank()
                    }
                },
                label = stringResource(id = R.string.mi_comentario),
                enabled = true,
                visible = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (hasText && noteText != initialText) {
                            // Saves only under the same condition that enables the Save button.
                            // The keyboard is hidden either way, so Done on unchanged text just
                            // closes the keyboard and leaves the sheet open.
                            coroutine.launch {
                                onSave(noteText.trim())
                                sheetState.hide()
                                onDismiss()
                            }
                        }
                        keyboardController?.hide()
                    }
                ),
                imeAction = ImeAction.Done,
                focusRequester = focusRequester
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The negative offset lifts the delete-and-counter row by 10dp only when the delete
            // link is present. absoluteOffset moves the row's placement without changing the space
            // it occupies.
            val bottomPadding = if (isEditing) -10.dp else 0.dp
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .absoluteOffset(y = bottomPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                if (isEditing) {
                    ButtonTextLink(
                        modifier = Modifier,
                        text = stringResource(id = R.string.eliminar_nota),
                        color = customColors.red_error,
                        onClick = {
                            coroutine.launch {
                                onDelete()
                                sheetState.hide()
                                onDismiss()
                            }
                            keyboardController?.hide()
                        },
                    )
                } else {
                    // With no delete link, this weighted spacer takes the free width so the
                    // counter still sits at the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                }

                // Turns red exactly at the accepted maximum. With 300 characters it shows
                // "300/300" in the error colour, since 301 can never be reached.
                val textColor = if (noteText.length >= 300) customColors.red_error else customColors.textColor
                P2Regular(
                    text = "${noteText.length}/300",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = textColor
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ButtonTextLink(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.cancel),
                    onClick = {
                        coroutine.launch {
                            // Hides the keyboard and waits for the sheet to animate out before
                            // telling the caller to close it.
                            keyboardController?.hide()
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                )

                // This button stays disabled until the text is non-blank and differs from
                // initialText. Unchanged text therefore can only be closed through Cancel or
                // dismissal.
                ButtonPrimarySmall(
                    text = stringResource(id = R.string.save),
                    onClick = {
                        coroutine.launch {
                            // The comparison uses the untrimmed text, while onSave receives the
                            // trimmed text. With initialText "hola", typing "hola " enables Save,
                            // and onSave still receives "hola".
                            if (hasText && noteText != initialText) {
                                onSave(noteText.trim())
                            }
                            keyboardController?.hide()
                            // The hide animation runs before onDismiss. Once the caller sets
                            // showDialog to false, the early return removes the sheet immediately,
                            // so hiding afterwards would have no visible sheet to animate.
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = hasText && noteText != initialText
                )
            }

            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Uses the defaults: empty initial text and not editing. The preview therefore shows no delete
 * link, a 0/300 counter and a disabled Save button.
 */
@Composable
private fun EditNotaDialogPreview() {
    DorvetixTheme {
        EditNotaDialog(
            showDialog = true,
            onSave = {},
            onDismiss = {},
        )
    }
}
