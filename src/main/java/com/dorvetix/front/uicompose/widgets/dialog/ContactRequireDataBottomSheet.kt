/*
 * Collects an email address and a phone number in a modal bottom sheet and returns both, trimmed,
 * through a callback when the user presses the contact button. The public composable owns all the
 * state: the two field values, the two error flags reported by the text fields, and the sheet
 * animation state. The internal content composable holds no state; it renders the values it is
 * given and forwards edits and clicks upward. One rule decides validity, both for the button's
 * enabled flag and for the accept handler: no error flag is set and neither field is blank. Two
 * previews render the content alone in light and dark themes, once empty and once filled.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText
import kotlinx.coroutines.launch

/**
 * Bottom sheet que pide email y teléfono para no logueados.
 *
 * @param isVisible Si es true, el sheet se muestra.
 * @param onDismiss Llamado al cerrar (swipe/cancelar).
 * @param onAccept Llamado al aceptar enviar; devuelve email y teléfono.
 * @param initialData Preferimos como referencia para email y telefono los datos del perfil del usuario si no esta logueado pero ya nos contactó antes.
 * @param modifier Modificador para el sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactRequireDataBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onAccept: (email: String, phone: String) -> Unit,
    initialData: NotLoggedUserData? = null,
    modifier: Modifier = Modifier
) {
    // Returning before any remember call removes the sheet from composition while it is hidden, so
    // all remembered state is dropped. The next time it is shown, the fields start again from
    // initialData rather than from what was last typed.
    if (!isVisible) return

    // With skipPartiallyExpanded set to true, the sheet goes straight from hidden to fully
    // expanded, with no half-height resting position.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // remember has no key, so this initial value is read only when the sheet enters composition.
    // Later changes to initialData reach the fields through the LaunchedEffect below. A null
    // initialData or a null email gives an empty field.
    var email by remember { mutableStateOf(initialData?.email ?: "") }
    var phone by remember { mutableStateOf(initialData?.phone ?: "") }
    // The error flags start false and change only through the text fields' onErrorChange
    // callbacks, so an untouched empty field is not flagged. The isNotBlank checks cover that
    // case.
    var hasEmailError by remember { mutableStateOf(false) }
    var hasPhoneError by remember { mutableStateOf(false) }

    // Actualizar campos si recibimos data del usuario
    LaunchedEffect(initialData) {
        // Runs on entry and again whenever initialData changes, overwriting anything typed. For
        // example, a null email and phone "123" set the fields to "" and "123". A change to null
        // leaves the fields as they are.
        initialData?.let {
            email = it.email ?: ""
            phone = it.phone ?: ""
        }
    }

    // Expandir el sheet cuando se vuelve visible
    LaunchedEffect(isVisible) {
        // Because of the early return, isVisible is always true here, so the sheet expands once
        // each time it enters composition.
        if (isVisible) {
            sheetState.expand()
        }
    }

    // onDismissRequest fires when the user swipes down or taps outside the sheet. It calls
    // onDismiss directly and never goes through the accept path.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // acceptEnabled and the onAccept handler repeat the same four-part condition. A change to
        // the rule must be made in both places, or the button could look enabled while clicks do
        // nothing.
        ContactRequireDataBottomSheetContent(
            email = email,
            onEmailChange = { email = it },
            phone = phone,
            onPhoneChange = { phone = it },
            emailError = hasEmailError,
            phoneError = hasPhoneError,
            onEmailError = { hasEmailError = it },
            onPhoneError = { hasPhoneError = it },
            onClose = {
                scope.launch { sheetState.hide() }
                onDismiss()
            },
            onAccept = {
                if (!hasEmailError && !hasPhoneError && email.isNotBlank() && phone.isNotBlank()) {
                    // hide() suspends until the slide-out animation ends, so the caller receives
                    // the values only after the sheet is gone. Values are trimmed only here: " 123
                    // " is sent as "123". The check above already rejects a field made only of
                    // spaces.
                    scope.launch {
                        sheetState.hide()
                        onAccept(email.trim(), phone.trim())
                    }
                }
            },
            acceptEnabled = !hasEmailError && !hasPhoneError && email.isNotBlank() && phone.isNotBlank()
        )
    }
}

/**
 * Every value arrives as a parameter, and every edit or click is reported back through a callback.
 * That is what lets the previews render it with fixed values and no sheet. The outer column
 * scrolls vertically when its content is taller than the space available.
 */
@Composable
internal fun ContactRequireDataBottomSheetContent(
    email: String,
    onEmailChange: (String) -> Unit,
    phone: String,
    onPhoneChange: (String) -> Unit,
    emailError: Boolean,
    phoneError: Boolean,
    onEmailError: (Boolean) -> Unit,
    onPhoneError: (Boolean) -> Unit,
    onClose: () -> Unit,
    onAccept: () -> Unit,
    acceptEnabled: Boolean
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // Header
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                H4SemiBold(
                    text = stringResource(R.string.whatsapp),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = LocalCustomColorsPalette.current.textColor
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The body text is capped at four lines.
                P2Regular(
                    text = stringResource(R.string.whatsapp_body_dialog),
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 4,
                    textAlign = TextAlign.Center,
                    color = LocalCustomColorsPalette.current.darkGrey,
                    fontSize = 15.sp
                )
            }
        }

        // Each field's error flag is whatever that field reports through onErrorChange for its
        // input type. The flag is passed straight up to the parent's state.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // Campo Email
            CustomCompactTextField(
                value = email,
                onValueChange = onEmailChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(R.string.email_obligatorio),
                inputTypeText = InputTypeText.EMAIL,
                showClearButton = true,
                onErrorChange = onEmailError
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Campo Teléfono
            CustomCompactTextField(
                value = phone,
                onValueChange = onPhoneChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(R.string.telefono),
                inputTypeText = InputTypeText.WHATSAPP,
                showClearButton = true,
                onErrorChange = onPhoneError
            )

            Spacer(modifier = Modifier.height(1.dp))

            // Botón Aceptar
            ButtonPrimary(
                text = "Contactar por WhatsApp",
                onClick = onAccept,
                modifier = Modifier.fillMaxWidth(),
                leftIcon = R.drawable.ic_whatsapp_19,
                enabled = acceptEnabled
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Texto de términos
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The consent sentence and the link text are separate, centred text elements, and
                // only the second one is clickable.
                P2Regular(
                    text = stringResource(R.string.al_enviar_est_s_aceptando_los),
                    color = LocalCustomColorsPalette.current.darkGrey,
                    fontSize = 13.sp
                )

                Spacer(modifier = Modifier.height(4.dp))

                // "Términos y Condiciones" abre la página en el navegador
                P2Regular(
                    text = stringResource(R.string.t_rminos_y_condiciones),
                    modifier = Modifier.clickable {
                        // Tapping the link sends an ACTION_VIEW intent with the page address as
                        // its data. The system routes it to an app that can open the address. The
                        // intent uses the context read at the top of this composable.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("http://www.property-portal.example/StaticView/Terminos")
                        context.startActivity(intent)
                    },
                    color = LocalCustomColorsPalette.current.textColorPrimaryLight,
                    fontSize = 13.sp
                )
            }

            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ContactRequireDataBottomSheetPreview(){
    DorvetixTheme {
        ContactRequireDataBottomSheetContent(
            email = "",
            onEmailChange = { },
            phone = "",
            onPhoneChange = { },
            emailError = false,
            phoneError = false,
            onEmailError = { },
            onPhoneError = { },
            onClose = { },
            onAccept = { },
            acceptEnabled = false
        )
    }
}

/**
 * The same pair of previews with sample values and acceptEnabled set to true, showing the enabled
 * button. The callbacks do nothing, so the preview does not react to input.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ContactRequireDataBottomSheetPreviewWithData(){
    DorvetixTheme {
        ContactRequireDataBottomSheetContent(
            email = "usuario@correo.example",
            onEmailChange = { },
            phone = "+54 11 0000-0000",
            onPhoneChange = { },
            emailError = false,
            phoneError = false,
            onEmailError = { },
            onPhoneError = { },
            onClose = { },
            onAccept = { },
            acceptEnabled = true
        )
    }
}
