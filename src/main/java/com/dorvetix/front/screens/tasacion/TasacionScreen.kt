/*
 * Renders a form for requesting a property appraisal and hands the filled-in values to the caller
 * as a TasacionFormData through onEnviarTasacion. The two type choices and the contact fields live
 * in local Compose state. The location hierarchy, the loaded option lists, the loading flag, the
 * validation errors and the success flag all come from TasacionUIState, which the caller owns. A
 * chain of LaunchedEffects watches each selected location level and calls the next level's clicked
 * callback, so choosing a country, province, partido, localidad or barrio asks the caller to load
 * the level below it. Selecting a street moves focus to the number field. The submit button stays
 * disabled until the required local fields are filled.
 */
package com.dorvetix.front.screens.tasacion

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.core.model.tasacion.domain.TipoOperacion
import com.dorvetix.core.model.tasacion.domain.TipoPropiedad
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5Bold
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.search.DropdownSelector
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText
import com.dorvetix.front.uicompose.widgets.textfields.MultilineTextField
import kotlinx.coroutines.delay

/**
 * Stateless with respect to location: each selection is only forwarded through the on…Selected
 * callbacks, and the screen redraws when the caller pushes a new state with the updated selection
 * and child lists.
 */
@Composable
fun TasacionScreen(
    state: TasacionUIState,
    onEnviarTasacion: (TasacionFormData) -> Unit,
    onPaisClicked: () -> Unit = {},
    onProvinciaClicked: () -> Unit = {},
    onPartidoClicked: () -> Unit = {},
    onLocalidadClicked: () -> Unit = {},
    onBarrioClicked: () -> Unit = {},
    onSubBarrioClicked: () -> Unit = {},
    onPaisSelected: (ItemUbicacion) -> Unit = {},
    onProvinciaSelected: (ItemUbicacion) -> Unit = {},
    onPartidoSelected: (ItemUbicacion) -> Unit = {},
    onLocalidadSelected: (ItemUbicacion) -> Unit = {},
    onBarrioSelected: (ItemUbicacion) -> Unit = {},
    onSubBarrioSelected: (ItemUbicacion) -> Unit = {},
    onLauncherResult: (ActivityResultLauncher<Intent>) -> Unit = {},
    onDismissSuccess: () -> Unit = {},
    launcher: ActivityResultLauncher<Intent>? = null,
    modifier: Modifier = Modifier
) {
    // Detectar cuando el país es seleccionado para cargar provincias
    LaunchedEffect(state.paisSeleccionado) {
        // A load is requested only if a country is chosen, its province list is still empty, and
        // no load is running. An effect re-runs only when its key changes, so if isLoading was
        // true at that moment, this effect does not retry until paisSeleccionado changes again.
        if (state.paisSeleccionado != null && state.provincias.isEmpty() && !state.isLoading) {
            onProvinciaClicked()
        }
    }

    // Detectar cuando la provincia es seleccionada para cargar partidos
    LaunchedEffect(state.provinciaSeleccionada) {
        // Same rule one level down: a new province triggers onPartidoClicked only while partidos
        // is empty and nothing is loading.
        if (state.provinciaSeleccionada != null && state.partidos.isEmpty() && !state.isLoading) {
            onPartidoClicked()
        }
    }

    // Detectar cuando el partido es seleccionado para cargar localidades
    LaunchedEffect(state.partidoSeleccionado) {
        // A new partido triggers onLocalidadClicked only when localidades is empty and isLoading
        // is false.
        if (state.partidoSeleccionado != null && state.localidades.isEmpty() && !state.isLoading) {
            onLocalidadClicked()
        }
    }

    // Detectar cuando la localidad es seleccionada para cargar barrios
    LaunchedEffect(state.localidadSeleccionada) {
        // A new localidad triggers onBarrioClicked under the same empty-list and not-loading
        // conditions.
        if (state.localidadSeleccionada != null && state.barrios.isEmpty() && !state.isLoading) {
            onBarrioClicked()
        }
    }

    // Detectar cuando el barrio es seleccionado para cargar subbarrios
    LaunchedEffect(state.barrioSeleccionado) {
        // Last level of the chain: a new barrio requests subBarrios, and no effect follows
        // subBarrioSeleccionado.
        if (state.barrioSeleccionado != null && state.subBarrios.isEmpty() && !state.isLoading) {
            onSubBarrioClicked()
        }
    }

    // Estados del formulario
    var nombre by remember { mutableStateOf("") }
    // These contact values are held with remember rather than in TasacionUIState. They persist
    // across recompositions while the screen stays in composition, and they reach the caller only
    // when the button is pressed. The matching error texts still come from state.
    var apellido by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var telefono by remember { mutableStateOf("") }
    var comentarios by remember { mutableStateOf("") }
    // Null means nothing has been chosen yet. The dropdown then shows its placeholder and the
    // submit button stays disabled.
    var tipoOperacion by remember { mutableStateOf<TipoOperacion?>(null) }
    var tipoPropiedad by remember { mutableStateOf<TipoPropiedad?>(null) }

    // Datos de ubicación
    val paisId = state.paisSeleccionado?.id
    val provinciaId = state.provinciaSeleccionada?.id
    val partidoId = state.partidoSeleccionado?.id
    val localidadId = state.localidadSeleccionada?.id
    val barrioId = state.barrioSeleccionado?.id
    val subBarrioId = state.subBarrioSeleccionado?.id

    // Campos adicionales cuando se selecciona una calle
    val numeroState = remember { mutableStateOf("") }
    val pisoState = remember { mutableStateOf("") }
    val departamentoState = remember { mutableStateOf("") }
    var numero by numeroState
    var piso by pisoState
    var departamento by departamentoState

    // Focus Requester para el campo numero
    val numeroFocusRequester = remember { FocusRequester() }

    // Control del teclado
    val controller = LocalSoftwareKeyboardController.current

    // Hacer focus automático cuando se selecciona una calle
    LaunchedEffect(state.calleSeleccionada) {
        // Runs whenever the selected street changes, and only acts when there is one.
        if (state.calleSeleccionada != null) {
            // Waits 300 ms before requesting focus, leaving time for the location section to
            // compose the field that carries numeroFocusRequester. The controller may be null, and
            // in that case the keyboard is not shown explicitly.
            delay(300)
            numeroFocusRequester.requestFocus()
            controller?.show()
        }
    }

    // Padding is applied after verticalScroll, so it sits inside the scrollable area and scrolls
    // with the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // Indicador de carga
        if (state.isLoading) {
            // The spinner is drawn above the form rather than replacing it, so the fields stay
            // visible and editable while a load runs. Only the submit button reacts to isLoading.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp)
            )
        }
        // The announcer's name is used only when it is non-null and not blank. For example, a name
        // of "  " falls back to the plain title.
        H5Bold(
            text = if (state.announcerName != null && state.announcerName.isNotBlank()) "Solicitar tasación a ${state.announcerName}" else "Solicitar tasación",
            modifier = Modifier.padding(bottom = 16.dp),
            5
        )

        // Descripción
        P1Regular(
            text = "Complete los datos del presente formulario para asesoramiento profesional acerca del valor de su propiedad.\nLos campos marcados con un asterisco (*) son obligatorios.",
            modifier = Modifier.padding(bottom = 24.dp),
            10
        )

        // Línea divisoria
        HorizontalDivider(
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.lightGrey,
            modifier = Modifier.padding(bottom = 24.dp)
        )

        // Sección: Tipo de propiedad y operación
        FormSection(
            title = "Seleccione el tipo de propiedad y tipo de operación",
            modifier = Modifier.padding(bottom = 24.dp)
        ) {
            // Tipo de propiedad
            Column(
                modifier = Modifier.padding(bottom = 16.dp)
            ) {
                // DropdownSelector works with strings, so the chosen text is mapped back to a
                // TipoPropiedad by matching descripcion. find returns the first match if two
                // entries share a description, and null if none matches. The selector is disabled
                // until the caller has loaded the list.
                DropdownSelector(
                    selectedText = tipoPropiedad?.descripcion ?: "Tipo de inmueble *",
                    items = state.tiposPropiedad.map { it.descripcion },
                    onItemSelected = { selectedItem ->
                        tipoPropiedad = state.tiposPropiedad.find { it.descripcion == selectedItem }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.tiposPropiedad.isNotEmpty()
                )
                // The error text, when present, appears under the selector. Unlike the text
                // fields, this selector receives no error flag.
                state.errorTipoPropiedad?.let { error ->
                    P1Regular(
                        text = error,
                        modifier = Modifier.padding(start = 5.dp, top = 4.dp),
                        color = LocalCustomColorsPalette.current.red_error
                    )
                }
            }

            // Tipo de operación
            Column {
                // Same string-to-object mapping as the property type: find picks the first
                // TipoOperacion whose descripcion equals the chosen text.
                DropdownSelector(
                    selectedText = tipoOperacion?.descripcion ?: "Tipo de operación *",
                    items = state.tiposOperacion.map { it.descripcion },
                    onItemSelected = { selectedItem ->
                        tipoOperacion = state.tiposOperacion.find { it.descripcion == selectedItem }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.tiposOperacion.isNotEmpty()
                )
                // The operation-type error is drawn under its selector, in the shared error color.
                state.errorTipoOperacion?.let { error ->
                    P1Regular(
                        text = error,
                        modifier = Modifier.padding(start = 5.dp, top = 4.dp),
                        color = LocalCustomColorsPalette.current.red_error
                    )
                }
            }
        }

        // Sección: Ubicación
        FormSection(
            title = "Ubicación del inmueble a tasar",
            modifier = Modifier.padding(bottom = 24.dp)
        ) {
            // The call's result is invoked straight away with the trailing (). Street selection
            // goes through the optional launcher: onLauncherResult is passed on as onCalleClicked,
            // together with the number focus requester and the three delegates.
            TasacionLocationContent(
                state = state,
                onPaisSelected = onPaisSelected,
                onPaisClicked = onPaisClicked,
                onProvinciaSelected = onProvinciaSelected,
                onProvinciaClicked = onProvinciaClicked,
                onPartidoSelected = onPartidoSelected,
                onPartidoClicked = onPartidoClicked,
                onLocalidadSelected = onLocalidadSelected,
                onLocalidadClicked = onLocalidadClicked,
                onBarrioSelected = onBarrioSelected,
                onBarrioClicked = onBarrioClicked,
                onSubBarrioSelected = onSubBarrioSelected,
                onSubBarrioClicked = onSubBarrioClicked,
                callesLauncher = launcher,
                onCalleClicked = onLauncherResult,
                numeroFocusRequester = numeroFocusRequester,
                numeroDelegate = numeroState,
                pisoDelegate = pisoState,
                departamentoDelegate = departamentoState
            )()
        }

        // Sección: Datos de contacto
        FormSection(
            title = "Datos de contacto",
            modifier = Modifier.padding(bottom = 24.dp)
        ) {
            // Nombre y Apellido en una fila
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // Half of a two-column row, where weight(1f) on each column splits the width
                    // evenly. The red error state follows state.errorNombre, not any check made
                    // here.
                    CustomCompactTextField(
                        value = nombre,
                        onValueChange = { nombre = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = "Nombre *",
                        singleLine = true,
                        isError = state.errorNombre != null
                    )
                    // The message shows only while the caller's state carries a name error.
                    state.errorNombre?.let { error ->
                        P1Regular(
                            text = error,
                            modifier = Modifier.padding(start = 5.dp, top = 4.dp),
                            color = LocalCustomColorsPalette.current.red_error
                        )
                    }
                }
                Column(modifier = Modifier.weight(1f)) {
                    // Mirrors the name field. Errors for this field come from state.errorApellido.
                    CustomCompactTextField(
                        value = apellido,
                        onValueChange = { apellido = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = "Apellido *",
                        singleLine = true,
                        isError = state.errorApellido != null
                    )
                    state.errorApellido?.let { error ->
                        P1Regular(
                            text = error,
                            modifier = Modifier.padding(start = 5.dp, top = 4.dp),
                            color = LocalCustomColorsPalette.current.red_error
                        )
                    }
                }
            }

            // Email
            Column(
                modifier = Modifier.padding(bottom = 16.dp)
            ) {
                // InputTypeText.EMAIL is passed through to CustomCompactTextField, which decides
                // what that type means for input.
                CustomCompactTextField(
                    value = email,
                    onValueChange = { email = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = "Email *",
                    singleLine = true,
                    inputType = InputTypeText.EMAIL,
                    isError = state.errorEmail != null
                )
                state.errorEmail?.let { error ->
                    P1Regular(
                        text = error,
                        modifier = Modifier.padding(start = 5.dp, top = 4.dp),
                        color = LocalCustomColorsPalette.current.red_error
                    )
                }
            }

            // Teléfono
            Column(
                modifier = Modifier.padding(bottom = 16.dp)
            ) {
                // PHONE_FORMATTED is passed through to CustomCompactTextField. The raw telefono
                // value is what goes into the submitted data.
                CustomCompactTextField(
                    value = telefono,
                    onValueChange = { telefono = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = "Teléfono *",
                    singleLine = true,
                    inputType = InputTypeText.PHONE_FORMATTED,
                    isError = state.errorTelefono != null
                )
                state.errorTelefono?.let { error ->
                    P1Regular(
                        text = error,
                        modifier = Modifier.padding(start = 5.dp, top = 4.dp),
                        color = LocalCustomColorsPalette.current.red_error
                    )
                }
            }
            // Comments are optional: they are left out of the button's enabled check, which
            // requires non-blank name, surname, email and phone, both type choices, and no running
            // load. On click, the location ids are read from state at that moment, and calle
            // becomes an empty string when no street is selected.
            Column {
                // Has no error display, since no comments error exists in the state.
                MultilineTextField(
                    value = comentarios,
                    onValueChange = { comentarios = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = "Comentarios",
                )
            }
        }

        // Botón de envío
        ButtonPrimary(
            text = "Enviar solicitud",
            onClick = {
                val formData = TasacionFormData(
                    nombre = nombre,
                    apellido = apellido,
                    email = email,
                    telefono = telefono,
                    comentarios = comentarios,
                    tipoOperacion = tipoOperacion,
                    tipoPropiedad = tipoPropiedad,
                    idPais = state.paisSeleccionado?.id,
                    idProvincia = state.provinciaSeleccionada?.id,
                    idPartido = state.partidoSeleccionado?.id,
                    idLocalidad = state.localidadSeleccionada?.id,
                    idBarrio = state.barrioSeleccionado?.id,
                    idSubBarrio = state.subBarrioSeleccionado?.id,
                    idCalle = state.calleSeleccionada?.id,
                    calle = state.calleSeleccionada?.nombre ?: "",
                    numero = numero,
                    piso = piso,
                    departamento = departamento
                )
                onEnviarTasacion(formData)
            },
            enabled = !state.isLoading && nombre.isNotBlank() && apellido.isNotBlank() &&
                    email.isNotBlank() && telefono.isNotBlank() && tipoOperacion != null &&
                    tipoPropiedad != null
        )

        // Espacio adicional al final
        Spacer(modifier = Modifier.height(32.dp))
    }

    // Bottom Sheet para confirmación de éxito
    TasacionSuccessBottomSheet(
        isVisible = state.showSuccessBottomSheet,
        onDismiss = onDismissSuccess
    )
}

/**
 * Groups one form block under a heading. The caller's modifier, used here for bottom spacing, goes
 * on the outer Column, so it affects the whole section and not only the title.
 */
@Composable
private fun FormSection(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        H6SemiBold(
            text = title,
            modifier = Modifier.padding(bottom = 16.dp),
            5
        )
        // The content is emitted inside the same Column, so it stacks directly below the heading's
        // 16 dp padding.
        content()
    }
}

@Preview
@Composable
fun TasacionScreenPreview() {
    DorvetixTheme {
    }
}
