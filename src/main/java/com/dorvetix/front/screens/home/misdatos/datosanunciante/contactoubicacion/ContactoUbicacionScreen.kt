/*
 * Renders an advertiser contact-and-location form as a stateless composable. Every field reads
 * from one ContactoUbicacionUIState and reports an edit by passing a full copy of that state, with
 * one property changed, to onContactDataChange, so the caller owns the state and must feed the new
 * copy back for typing to show. Location pickers from country down to street are read-only fields
 * whose taps go to caller callbacks; each level is enabled only once the level above it holds a
 * value, and visibility flags in the state decide which levels appear. A map card at the bottom
 * hosts a caller-supplied MapView. While mapEnabled is true, the form, scrolling and save bar are
 * hidden until the map's accept or cancel button hands control back to the caller.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.EmailTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText
import com.dorvetix.front.uicompose.widgets.textfields.MultilineTextField
import com.dorvetix.front.uicompose.widgets.textfields.NameTextField
import com.dorvetix.front.uicompose.widgets.textfields.PhoneTextField
import com.google.android.gms.maps.MapView

/**
 * Entry point that forwards its callbacks to the sections below. The outer Box exists so the save
 * bar can float over the scrolling column instead of scrolling with it. Passing a null view leaves
 * the map card without a map, as the preview does.
 */
@Composable
fun ContactoUbicacionScreen(
    uiState: ContactoUbicacionUIState,
    onContactDataChange: (ContactoUbicacionUIState) -> Unit,
    onPaisClick: () -> Unit,
    onProvinciaClick: () -> Unit,
    onPartidoClick: () -> Unit,
    onLocalidadClick: () -> Unit,
    onBarrioClick: () -> Unit,
    onSubBarrioClick: () -> Unit,
    onCalleClick: () -> Unit,
    onSaveAllClick: () -> Unit,
    onMapCorrect: () -> Unit,
    onAlturaChange: () -> Unit,
    onCancelMapClick: () -> Unit,
    view: MapView?,
    modifier: Modifier = Modifier
) {
    // Kept across recompositions; its maxValue is the full scrollable extent, and the map card is
    // the last child of the column, so scrolling to maxValue brings the map into view.
    val scrollState = rememberScrollState()
    // The latest state, so clearing the request keeps what changed while the scroll ran.
    val currentUiState by rememberUpdatedState(uiState)

    // Scrolls down to the map when the state requests it, then clears the request
    LaunchedEffect(uiState.scrollToMap) {
        // The effect restarts whenever scrollToMap changes. Clearing the flag relaunches it with
        // false, and this check makes that run do nothing. If the screen leaves composition or the
        // flag changes mid-animation, the coroutine is cancelled before the clear, and a flag that
        // is still true stays set.
        if (uiState.scrollToMap) {
            // Suspends until the animation ends, so the request is cleared only after the scroll
            // has actually reached the bottom.
            scrollState.animateScrollTo(scrollState.maxValue)
            onContactDataChange(currentUiState.copy(scrollToMap = false))
        }
    }

    // Fills the screen with the app background; children aligned inside it, such as the save bar,
    // are placed relative to the whole screen, not the scrolled content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.app_background_color)
    ) {
        // Scrolling turns off in map mode, when only the top spacer and the map card remain. The
        // 90dp bottom padding leaves room past the map so it can scroll clear of the overlaid save
        // bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState, enabled = !uiState.mapEnabled)
                .padding(horizontal = 16.dp)
                .padding(bottom = 90.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(30.dp))

            // The form sections are dropped from composition in map mode. Their values live in
            // uiState, so nothing typed is lost, but the altura effect in UbicacionSection runs
            // again when they come back.
            if (!uiState.mapEnabled) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Contact Information Section
                    ContactSection(
                        uiState = uiState,
                        onContactDataChange = onContactDataChange
                    )

                    // Adds to the 16dp spacedBy gaps on both sides, so the two sections end up 16
                    // + 5 + 16 = 37dp apart.
                    Spacer(modifier = Modifier.height(5.dp))

                    // Ubicación Section
                    UbicacionSection(
                        uiState = uiState,
                        onContactDataChange = onContactDataChange,
                        onPaisClick = onPaisClick,
                        onProvinciaClick = onProvinciaClick,
                        onPartidoClick = onPartidoClick,
                        onLocalidadClick = onLocalidadClick,
                        onBarrioClick = onBarrioClick,
                        onSubBarrioClick = onSubBarrioClick,
                        onCalleClick = onCalleClick,
                        onAlturaChange = onAlturaChange,
                    )
                }
            }

            // Separates the map card from the form. In map mode it sits directly under the 30dp
            // top spacer.
            Spacer(modifier = Modifier.height(40.dp))

            // Map section
            MapSection(
                mapView = view,
                onMapCorrect = onMapCorrect,
                onCancelMapClick = onCancelMapClick,
                mapEnabled = uiState.mapEnabled
            )
        }

        // Guardar los cambios button
        if (uiState.buttonVisible && !uiState.mapEnabled) {
            // Shown only when the state allows it and the map is not being edited; BottomCenter
            // pins it to the screen's lower edge over the column.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                // isLoading is passed through so the button can disable itself while a save is in
                // progress.
                BottomButton(
                    onSaveAllClick,
                    uiState.isLoading
                )
            }
        }
    }
}

/**
 * Each onValueChange copies the uiState from the last composition and replaces one property, so
 * the reported state is what the field showed plus the new text. Nombre, apellido, teléfono, email
 * and días all share the single showMandatoryErrors flag, so they turn red together. The
 * alternative and cell phone fields take no error flag.
 */
@Composable
private fun ContactSection(
    uiState: ContactoUbicacionUIState,
    onContactDataChange: (ContactoUbicacionUIState) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Name
        val valueName = uiState.nombre
        // Uses a placeholder with the field's name, while the two optional phone fields below use
        // label instead.
        NameTextField(
            value = valueName,
            onValueChange = {
                onContactDataChange(uiState.copy(nombre = it))
            },
            placeholder = stringResource(R.string.customer_service_field_name),
            isError = uiState.showMandatoryErrors,
            isMandatory = true,
        )

        // Apellido
        val valueApellido = uiState.apellido
        CustomCompactTextField(
            value = valueApellido,
            onValueChange = {
                onContactDataChange(uiState.copy(apellido = it))
            },
            placeholder = stringResource(R.string.apellido_obligatorio),
            isMandatory = true,
            isError = uiState.showMandatoryErrors,
            inputType = InputTypeText.NAME
        )

        // Teléfono
        val valuePhone = uiState.telefono
        PhoneTextField(
            value = valuePhone,
            onValueChange = {
                onContactDataChange(uiState.copy(telefono = it))
            },
            placeholder = stringResource(R.string.telefono),
            required = true,
            isError = uiState.showMandatoryErrors,
        )

        // Telefono Alt
        val valuePhoneAlt = uiState.telefonoAlternativo
        // Optional field: required is false and no isError is given, so it never shows the
        // mandatory error.
        PhoneTextField(
            value = valuePhoneAlt,
            onValueChange = {
                onContactDataChange(uiState.copy(telefonoAlternativo = it))
            },
            label = stringResource(R.string.telefono_alternativo),
            required = false
        )

        // Celular
        val valuePhoneCel = uiState.telefonoCelular
        PhoneTextField(
            value = valuePhoneCel,
            onValueChange = {
                onContactDataChange(uiState.copy(telefonoCelular = it))
            },
            label = stringResource(R.string.celular),
            required = false
        )

        // Correo electronico
        val valueEmail = uiState.email
        EmailTextField(
            value = valueEmail,
            onValueChange = {
                onContactDataChange(uiState.copy(email = it))
            },
            placeholder = stringResource(R.string.email_obligatorio),
            required = true,
            isError = uiState.showMandatoryErrors,
        )

        // Días y Horarios
        val valueDias = uiState.dias
        // Multi-line input for opening days and hours, such as the preview's weekday schedule;
        // enabled and visible are fixed to true here.
        MultilineTextField(
            value = valueDias,
            onValueChange = {
                onContactDataChange(uiState.copy(dias = it))
            },
            placeholder = stringResource(R.string.dias_y_horario),
            enabled = true,
            visible = true,
            required = true,
            isError = uiState.showMandatoryErrors,
        )
    }
}

/**
 * Lays out the address as a cascade: each picker level is enabled only when the level above is
 * non-empty. For example, with pais "Argentina" and provincia empty, Provincia is tappable but
 * Partido stays disabled. Visibility comes from the state's flags, while País and Calle are always
 * shown. Altura depends on Calle through an effect, and Piso, Depto and CP are free text.
 */
@Composable
private fun UbicacionSection(
    uiState: ContactoUbicacionUIState,
    onContactDataChange: (ContactoUbicacionUIState) -> Unit,
    onPaisClick: () -> Unit,
    onProvinciaClick: () -> Unit,
    onPartidoClick: () -> Unit,
    onLocalidadClick: () -> Unit,
    onBarrioClick: () -> Unit,
    onSubBarrioClick: () -> Unit,
    onCalleClick: () -> Unit,
    onAlturaChange: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        H6SemiBold(
            text = stringResource(R.string.ubicacion),
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(4.dp))

        // País
        val paisValue = uiState.pais
        // Always visible and, with the default enabled = true, always tappable; this is the root
        // of the cascade.
        NonEditableTextField(
            value = paisValue,
            label = stringResource(R.string.pais),
            onClick = onPaisClick,
            isError = uiState.paisError
        )

        // Provincia
        val provinciaValue = uiState.provincia
        // Hidden entirely when provinciaVisible is false. When shown, it stays disabled until a
        // country is chosen.
        if (uiState.provinciaVisible) {
            NonEditableTextField(
                value = provinciaValue,
                label = stringResource(R.string.provincia),
                onClick = onProvinciaClick,
                enabled = paisValue.isNotEmpty(),
                isError = uiState.provinciaError
            )
        }

        // Partido
        val partidoValue = uiState.partido
        if (uiState.partidoVisible) {
            // Enabled only when provincia has text. Its label is a literal rather than a string
            // resource, as are the Localidad and Barrio labels below.
            NonEditableTextField(
                value = partidoValue,
                label = "Partido*",
                onClick = onPartidoClick,
                enabled = provinciaValue.isNotEmpty(),
                isError = uiState.partidoError
            )
        }

        // Localidad
        val localidadValue = uiState.localidad
        if (uiState.localidadVisible) {
            NonEditableTextField(
                value = localidadValue,
                label = "Localidad*",
                onClick = onLocalidadClick,
                enabled = partidoValue.isNotEmpty(),
                isError = uiState.localidadError
            )
        }

        // Barrio
        val barrioValue = uiState.barrio
        if (uiState.barrioVisible) {
            NonEditableTextField(
                value = barrioValue,
                label = "Barrio*",
                onClick = onBarrioClick,
                enabled = localidadValue.isNotEmpty(),
                isError = uiState.barrioError
            )
        }

        // SubBarrio
        val subBarrioValue = uiState.subBarrio
        // Gated on barrio having text. Unlike the levels above, it takes no error flag, so it
        // never shows the required-field message.
        if (uiState.subBarrioVisible) {
            NonEditableTextField(
                value = subBarrioValue,
                label = stringResource(R.string.subbarrio),
                onClick = onSubBarrioClick,
                enabled = barrioValue.isNotEmpty()
            )
        }

        // Calle
        val calleValue = uiState.calle
        // Neither gated by visibility nor by the levels above, so a street can be picked at any
        // time.
        NonEditableTextField(
            value = calleValue,
            label = stringResource(R.string.calle),
            onClick = onCalleClick
        )

        // Altura - controlado por el estado
        val alturaValue = uiState.altura

        // Altura is only kept and editable while a street is set
        LaunchedEffect(calleValue) {
            // Runs on first composition and whenever calle changes, using the uiState of the
            // composition that launched it. With calle "Calle Ejemplo" and altura "1500", altura
            // is kept and enabled. With calle empty, altura becomes "" and alturaEnabled false.
            val calleNotEmpty = uiState.calle.isNotEmpty()
            val newAltura = if (calleNotEmpty) uiState.altura else ""
            onContactDataChange(
                uiState.copy(
                    altura = newAltura,
                    alturaEnabled = calleNotEmpty
                )
            )
        }

        // Row for Altura and Piso alignment
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Numeric input whose enabled state comes from alturaEnabled, which the effect above
            // sets from whether a street is present.
            CustomCompactTextField(
                value = alturaValue,
                onValueChange = {
                    onContactDataChange(uiState.copy(altura = it))
                    if (it.isNotEmpty()) {
                        // Called after the new altura is passed on, and only for non-empty text,
                        // so clearing the field reports the change but does not trigger this
                        // callback.
                        onAlturaChange()
                    }
                },
                placeholder = stringResource(R.string.altura),
                isEnabled = uiState.alturaEnabled,
                inputType = InputTypeText.NUMBER,
                modifier = Modifier.weight(1f)
            )

            // Piso
            val pisoValue = uiState.piso
            // Free-text field with no input type or mandatory flag; its weight matches altura's so
            // the two fields split the row evenly.
            CustomCompactTextField(
                value = pisoValue,
                onValueChange = {
                    onContactDataChange(uiState.copy(piso = it))
                },
                placeholder = stringResource(R.string.piso),
                modifier = Modifier.weight(1f),
            )
        }

        // Row for Depto and CP alignment
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Depto
            val deptoValue = uiState.depto
            CustomCompactTextField(
                value = deptoValue,
                onValueChange = {
                    onContactDataChange(uiState.copy(depto = it))
                },
                placeholder = "Depto",
                modifier = Modifier.weight(1f),
            )

            // CP
            val cpValue = uiState.cp
            CustomCompactTextField(
                value = cpValue,
                onValueChange = {
                    onContactDataChange(uiState.copy(cp = it))
                },
                placeholder = "CP",
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Shows a value the user cannot type into and turns a tap into onClick. The inner field is
 * read-only with a no-op onValueChange. A transparent Spacer sized to the Box lies on top and
 * takes the taps, and its clickable follows enabled, so a disabled field ignores taps. Errors are
 * shown as text below the field, not through the field itself.
 */
@Composable
private fun NonEditableTextField(
    value: String,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
) {
        Column(modifier = modifier) {
            Box(
                modifier = Modifier
            ) {
                // No isError is passed here; the only error signal is the message added under the
                // Box.
                CustomCompactTextField(
                    value = value,
                    onValueChange = { },
                    placeholder = label,
                    isEnabled = enabled,
                    isReadOnly = true
                )

                // Overlay clickable spacer to handle enabled state and click separately
                Spacer(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.Transparent)
                        .clickable(enabled = enabled, onClick = onClick)
                )
            }

            // Adds a small red field_not_null message under the field when the caller flags this
            // level as missing.
            if (isError) {
                P1Regular(
                    text = stringResource(R.string.field_not_null),
                    // Small offset from the text field's start and top
                    modifier = Modifier.padding(start = 5.dp, top = 4.dp),
                    color = LocalCustomColorsPalette.current.red_error,
                    fontSize = 11.sp
                )
            }

        }
    }


/**
 * Fixed-height 340dp card holding the map, a centred pin and the mode buttons. AndroidView's
 * factory returns the given MapView instance as-is instead of creating one, and nothing here calls
 * the MapView's lifecycle methods.
 */
@Composable
private fun MapSection(
    mapView: MapView?,
    onMapCorrect: () -> Unit,
    onCancelMapClick: () -> Unit,
    mapEnabled: Boolean
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(340.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalCustomColorsPalette.current.card_background_color
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // With no view, as in the preview, the card still shows its background, the pin and
            // the buttons.
            if (mapView != null) {
                AndroidView(
                    factory = { mapView },
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Marker Pin Overlay
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Center)
                    .offset(y = (-10).dp) // Offset to position the pin point at the map center
            ) {
                // Drawn as an overlay on the card, not as a map marker, so it stays at the card's
                // centre whatever the map underneath shows.
                Icon(
                    Icons.Filled.LocationOn,
                    contentDescription = "Marker",
                    modifier = Modifier.fillMaxSize(),
                    tint = LocalCustomColorsPalette.current.colorPrimary
                )
            }

            // One button serves both modes: it reads accept in map mode and correct location
            // otherwise, and both call onMapCorrect, so the caller must tell the two apart by
            // mapEnabled. At 45% width each, it and the cancel button fit side by side in the top
            // corners.
            ButtonPrimarySmall(
                text = if(mapEnabled) stringResource(R.string.accept) else stringResource(R.string.corregir_ubicaci_n),
                onClick = onMapCorrect,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(5.dp)
                    .fillMaxWidth(0.45f)
            )

            // Cancel exists only in map mode, giving a way out without accepting.
            if(mapEnabled) {
                ButtonSecondarySmall(
                    text = stringResource(R.string.cancel),
                    onClick = onCancelMapClick,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(5.dp)
                        .fillMaxWidth(0.45f)
                )
            }

        }
    }
}

/**
 * Save bar: a 60dp strip fading from transparent to the background colour sits above a solid band
 * holding the button, so content scrolling beneath fades out instead of being cut off.
 */
@Composable
private fun BottomButton(
    onSaveAllClick: () -> Unit,
    isLoading: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            LocalCustomColorsPalette.current.app_background_color
                        )
                    )
                )
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalCustomColorsPalette.current.app_background_color)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
        ) {
            // Disabled while isLoading is true, which blocks repeated taps during a save.
            ButtonPrimarySmall(
                text = stringResource(R.string.save),
                onClick = onSaveAllClick,
                enabled = !isLoading
            )
        }
    }
}

@TextScalePreviews
@PreviewLightDark
@Composable
private fun ContactoUbicacionScreenPreview() {
    DorvetixTheme {
        ContactoUbicacionScreen(
            uiState = ContactoUbicacionUIState(
                nombre = "Nombre Ejemplo",
                apellido = "Test Apellido",
                email = "usuario@correo.example",
                telefonoAlternativo = "01100000000",
                telefono = "01100000000",
                telefonoCelular = "1100001111",
                pais = "Argentina",
                altura = "1500",
                calle = "Calle Ejemplo",
                cp = "2000",
                dias = "Lunes a Viernes de 09:00 a 12:00 y de 14:00 a 17.30",
                provincia = "Santa Fe",
                partido = "Rosario",
                barrio = "Pichincha"
            ),
            onContactDataChange = {},
            onPaisClick = {},
            onProvinciaClick = {},
            onPartidoClick = {},
            onLocalidadClick = {},
            onBarrioClick = {},
            onSubBarrioClick = {},
            onCalleClick = {},
            onSaveAllClick = {},
            onMapCorrect = {},
            onAlturaChange = {},
            onCancelMapClick = {},
            view = null
        )
    }
}
