/*
 * Builds a three-field entry form (nombre, apellido, teléfono) whose text, loading flag, input
 * error and one-shot navigation events all come from StateFlows on FormViewModel, and whose edits
 * and button presses go straight back to that view model. The screen keeps no form data itself:
 * each keystroke calls a change handler, and the recomposed field shows the value the flow emits
 * back. The toolbar back arrow and Cancelar both call onCancelClicked, while Enter on the last
 * field and Aceptar both call onAcceptClicked. Navigation happens only when the view model emits a
 * UiEvent, and errors appear in a bottom sheet.
 */
package com.dorvetix.front.screens.template.crearformulario

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialog
import com.dorvetix.front.uicompose.widgets.textfields.NameTextField
import com.dorvetix.front.uicompose.widgets.toolbar.ArgenToolbar

@Composable
fun FormScreen(
    viewModel: FormViewModel,
    onNavigateBack: () -> Unit,
    onFormSubmitted: () -> Unit
) {
    // Each collectAsState subscribes for as long as this composable stays in composition, and any
    // new emission recomposes the screen with the latest value.
    val nombre by viewModel.nombre.collectAsState()
    val apellido by viewModel.apellido.collectAsState()
    val telefono by viewModel.telefono.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val inputError by viewModel.inputError.collectAsState()
    val uiEvent by viewModel.uiEvents.collectAsState()

    // The focus manager moves focus between fields on Enter and clears it before accepting, so the
    // keyboard is dismissed as the form is submitted.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Created once and attached to the Nombre field below, so the initial focus request lands on
    // the first input.
    val focusRequester = remember { FocusRequester() }
    val focusedField = remember { mutableStateOf<String?>(null) }

    // Forzar teclado visible
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once on first composition. It depends on the Nombre field
        // carrying focusRequester, which is only attached while isLoading is false.
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Compose restarts this effect only when uiEvent changes. An emission equal to the current
    // value does not run the callbacks again, so the view model must move to a different value for
    // the same event to fire twice.
    LaunchedEffect(uiEvent) {
        when (uiEvent) {
            is FormViewModel.UiEvent.GoBack -> onNavigateBack()
            is FormViewModel.UiEvent.FormSubmitted -> onFormSubmitted()
            // null is the idle state, where no navigation is pending.
            null -> Unit
        }
    }

    // The toolbar back action goes through the view model rather than calling onNavigateBack
    // directly, so leaving the screen still arrives as a GoBack event.
    Scaffold(
        topBar = {
            ArgenToolbar(
                title = "Formulario",
                onBackClick = { viewModel.onCancelClicked() },
                onToolbarClick = { }
            )
        },
        content = {
            val palette = LocalCustomColorsPalette.current

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(palette.app_background_color),
                contentAlignment = Alignment.TopStart
            ) {
                // While loading, the whole form is removed from composition, so the fields and
                // their focus requester leave the tree until loading ends.
                if (isLoading) {
                    CircularProgressIndicator(
                        color = palette.colorPrimary,
                        modifier = Modifier.align(Alignment.Center)
                    )
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // ---------- NOMBRE ----------
                        H6SemiBold("Nombre", Modifier.padding(0.dp))
                        // inputError is a single value, so when it is non-null all three fields
                        // are shown in the error state together.
                        NameTextField(
                            value = nombre,
                            onValueChange = viewModel::onNombreChange,
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .onKeyEvent { event ->
                                    if (event.key == Key.Enter) {
                                        // Returning true marks Enter as consumed, so the text
                                        // field does not also handle it. Any other key returns
                                        // false and reaches the field as normal typing.
                                        focusManager.moveFocus(FocusDirection.Down)
                                        true
                                    } else false
                                },
                            label = "Nombre",
                            isError = inputError != null
                        )

                        // ---------- APELLIDO ----------
                        H6SemiBold("Apellido", Modifier.padding(0.dp))
                        NameTextField(
                            value = apellido,
                            onValueChange = viewModel::onApellidoChange,
                            modifier = Modifier
                                .fillMaxWidth()
                                .onKeyEvent { event ->
                                    if (event.key == Key.Enter) {
                                        focusManager.moveFocus(FocusDirection.Down)
                                        true
                                    } else false
                                },
                            label = "Apellido",
                            isError = inputError != null
                        )

                        // ---------- TELEFONO ----------
                        H6SemiBold("Tel\u00e9fono", Modifier.padding(0.dp))
                        // Enter here acts like Aceptar: it clears focus and submits instead of
                        // moving to another field.
                        NameTextField(
                            value = telefono,
                            onValueChange = viewModel::onTelefonoChange,
                            modifier = Modifier
                                .fillMaxWidth()
                                .onKeyEvent { event ->
                                    if (event.key == Key.Enter) {
                                        focusManager.clearFocus()
                                        viewModel.onAcceptClicked()
                                        true
                                    } else false
                                },
                            label = "Tel\u00e9fono",
                            isError = inputError != null
                        )

                        // ---------- BOTONES ----------
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Cancelar and Aceptar both use weight 1f, so they split the row width
                            // equally after the 8.dp gap.
                            ButtonSecondarySmall(
                                text = "Cancelar",
                                onClick = { viewModel.onCancelClicked() },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 0.dp)
                            )

                            // Focus is cleared before onAcceptClicked, so the keyboard closes
                            // before the view model starts the submission.
                            ButtonPrimarySmall(
                                text = "Aceptar",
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
        }
    )

    // The sheet is drawn outside the Scaffold and is visible only while inputError is non-null.
    // Accepting, cancelling and dismissing all call resetUiEvent, and the fallback string gives
    // body text when inputError is null.
    AlertBottomSheetDialog(
        isVisible = inputError != null,
        title = "Error",
        body = inputError ?: "Error desconocido",
        onAccept = { viewModel.resetUiEvent() },
        onCancel = { viewModel.resetUiEvent() },
        onDismiss = { viewModel.resetUiEvent() },
        showAcceptButton = true,
        showCancelButton = false
    )
}
