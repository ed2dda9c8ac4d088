/*
 * Shows a form where the user enters a group name, sends it to CreateGroupViewModel, and reacts to
 * the results the view model reports. The view model owns the name, loading flag, input error and
 * latest UI event, which the screen reads as Compose state. Typing goes to onGroupNameChange, and
 * the accept button or a hardware Enter calls onAcceptClicked. Each new event is turned into a
 * navigation callback or one of two local dialog flags, and the no-connection dialog then calls
 * resetUiEvent.
 */
package com.dorvetix.front.screens.creargrupofavoritos

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialog
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import com.dorvetix.front.uicompose.widgets.textfields.NameTextField

/**
 * onNavigateBack is called for a GoBack event and when the error dialog is confirmed or dismissed,
 * while onNavigateToGroupDetail gets the groupId carried by a NavigateToGroupDetail event.
 */
@Composable
fun CreateGroupScreen(
    viewModel: CreateGroupViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToGroupDetail: (groupId: Int) -> Unit
) {
    // The text field shows this value and only reports edits back, so every keystroke goes through
    // onGroupNameChange before the field can show it.
    val groupName by viewModel.groupName.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val inputError by viewModel.inputError.collectAsState()
    // The event is read as state, so the effect below reruns only when the value changes: an equal
    // event emitted twice in a row would not fire again unless something else is set in between,
    // which is why the no-connection dialog calls resetUiEvent before retrying.
    val uiEvent by viewModel.uiEvents.collectAsState()

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // It is remembered so that the focusRequester modifier on the text field and the launch effect
    // use the same requester across recompositions.
    val focusRequester = remember { FocusRequester() }

    var showNoConnectionDialog by remember { mutableStateOf(false) }
    // Null keeps the error dialog hidden, and a non-null value both opens it and supplies its body
    // text.
    var showErrorMessageDialog by remember { mutableStateOf<String?>(null) }

    // Focus the TextField and show the keyboard when the screen is launched
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, it runs once when the screen enters composition,
        // not on each recomposition.
        focusRequester.requestFocus()
        // The controller can be null, and then only focus is requested and the keyboard is not
        // forced open.
        keyboardController?.show()
    }

    // Handle UI events from ViewModel
    LaunchedEffect(uiEvent) {
        // Binding the event to a local val lets the branches smart-cast it and read groupId or
        // message.
        when (val event = uiEvent) {
            is CreateGroupViewModel.UiEvent.GoBack -> onNavigateBack()
            is CreateGroupViewModel.UiEvent.NavigateToGroupDetail -> onNavigateToGroupDetail(event.groupId)
            is CreateGroupViewModel.UiEvent.ShowNoConnectionDialog -> showNoConnectionDialog = true
            is CreateGroupViewModel.UiEvent.ShowErrorMessage -> showErrorMessageDialog = event.message
            null -> {} // No event
        }
    }

    // The dialogs are placed after this Box, outside the loading branch, so they stay in
    // composition while the spinner is shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.card_background_color)
    ) {
        // While loading, the whole form is replaced by the spinner, so the text field and button
        // are not on screen and cannot be used.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = LocalCustomColorsPalette.current.colorPrimary
            )
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TituloSheet(
                    string = stringResource(id = R.string.nombre_de_tablero),
                    modifier = Modifier.padding(0.dp)
                )

                Spacer(modifier = Modifier.height(24.dp))

                NameTextField(
                    value = groupName,
                    onValueChange = { viewModel.onGroupNameChange(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onKeyEvent {
                            // Enter on a hardware keyboard submits the form
                            if (it.key == Key.Enter) {
                                // Focus is cleared before submitting, in the same order as the
                                // button's onClick, so editing ends before the view model handles
                                // the name.
                                focusManager.clearFocus()
                                viewModel.onAcceptClicked()
                                // Returning true consumes the Enter key so it is not passed on,
                                // while any other key returns false and reaches the text field as
                                // usual.
                                true
                            } else {
                                false
                            }
                        },
                    label = stringResource(id = R.string.nombre_de_tablero),
                    isSingleLine = true,
                    isError = inputError != null,
                    onFocusChange = { },
                    imeAction = ImeAction.Done
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The single button has weight 1f inside this full-width Row, so it stretches
                // across the whole width of the form.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ButtonPrimarySmall(
                        text = stringResource(id = R.string.accept_min),
                        onClick = {
                            focusManager.clearFocus()
                            viewModel.onAcceptClicked()
                        },
                        modifier = Modifier.weight(1f),
                        enabled = !isLoading
                    )
                }
            }
        }
    }

    // Dialogs
    AlertBottomSheetDialog(
        isVisible = showNoConnectionDialog,
        title = stringResource(id = R.string.no_connection_title),
        body = stringResource(id = R.string.no_connection_message),
        onAccept = {
            showNoConnectionDialog = false
            viewModel.resetUiEvent() // Reset event before retrying
            viewModel.retryCreateGroup() // Attempt to create group again
        },
        onDismiss = {
            showNoConnectionDialog = false
            viewModel.resetUiEvent()
        },
        onCancel = {
            showNoConnectionDialog = false
            viewModel.resetUiEvent()
        },
        showCancelButton = true,
        acceptButtonText = stringResource(id = R.string.retry),
        cancelButtonText = stringResource(id = R.string.cancel)
    )

    // The unknown_error fallback is reached only while isVisible is false, since the dialog opens only
    // for a non-null message. Confirm and dismiss leave the screen, while cancel only closes the
    // dialog and stays.
    AlertBottomSheetDialog(
        isVisible = showErrorMessageDialog != null,
        title = stringResource(id = R.string.error),
        body = showErrorMessageDialog ?: stringResource(id = R.string.unknown_error),
        onAccept = {
            showErrorMessageDialog = null
            onNavigateBack()
        },
        onDismiss = {
            showErrorMessageDialog = null
            onNavigateBack()
        },
        onCancel = {
            showErrorMessageDialog = null
        },
        showCancelButton = true
    )
}
