/*
 * Renders a scrollable contact form with email, phone and message fields, a submit button and a
 * terms link; the caller owns every field value and receives changes back through callbacks.
 * Validation runs in a LaunchedEffect keyed on the field values and the enable flags, storing
 * per-field error flags in remembered state and reporting email and phone results outward through
 * onEmailError and onPhoneError. The email and phone text fields can also overwrite those same
 * flags through their own onError callbacks, so whichever report arrives last decides the flag.
 * The submit button's enabled state is recomputed on every recomposition from the error flags and
 * the emptiness of each required field.
 */
package com.dorvetix.front.screens.aviso.contact.message

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.core.tools.FieldValidator
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText
import com.dorvetix.front.uicompose.widgets.textfields.MultilineTextField

/**
 * isEmailEnabled and isMessageEnabled make those fields required, while phone is required in every
 * case. The displayed values only change when the caller feeds each edit back through the matching
 * change callback.
 */
@Composable
fun AvisoContactMessageScreen(
    email: String,
    onEmailChange: (String) -> Unit,
    phone: String,
    onPhoneChange: (String) -> Unit,
    message: String,
    onMessageChange: (String) -> Unit,
    isEmailEnabled: Boolean,
    isMessageEnabled: Boolean,
    showTitle: Boolean,
    onContactarClick: () -> Unit,
    onTerminosClick: () -> Unit,
    onEmailError: (Boolean) -> Unit = {},
    onPhoneError: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    // Remembered so one validator instance survives recompositions instead of being created again
    // on each one.
    val fieldValidator: FieldValidator = remember { FieldValidator() }

    // Validation state
    var hasEmailError by remember { mutableStateOf(false) }
    // These flags start false and are first set by the effect below once it runs after the initial
    // composition; the field onError callbacks can also write them.
    var hasPhoneError by remember { mutableStateOf(false) }
    var hasMessageError by remember { mutableStateOf(false) }

    // Validate fields when values change
    LaunchedEffect(email, phone, message, isEmailEnabled, isMessageEnabled) {
        // Validar email solo si está habilitado
        if (isEmailEnabled) {
            // Leading and trailing spaces are removed before the check; the meaning of the false
            // argument lies in FieldValidator.
            val emailValidationResult = fieldValidator.validateEmail(email.trim(), false)
            hasEmailError = emailValidationResult.hasError()
            onEmailError(hasEmailError)
        } else {
            // A non-required email never blocks submission, and false is still sent upward, so the
            // last value the parent received is not a true left over from when the email was
            // required.
            hasEmailError = false
            onEmailError(false)
        }

        // Validar teléfono (siempre habilitado)
        val phoneValidationResult = fieldValidator.validatePhoneFormat(phone.trim(), false)
        // Phone is validated on every run regardless of the enable flags; an empty phone is also
        // caught separately by isPhoneEmpty below.
        hasPhoneError = phoneValidationResult.hasError()
        onPhoneError(hasPhoneError)

        // Validar mensaje solo si está habilitado
        if (isMessageEnabled) {
            // Only emptiness is checked for the message, so whitespace-only text such as "   "
            // trims to "" and counts as an error.
            hasMessageError = message.trim().isEmpty()
        } else {
            hasMessageError = false
        }
    }

    // Estados de campos vacíos
    val isEmailEmpty = isEmailEnabled && email.trim().isEmpty()
    // These are computed during composition rather than in the effect, so they follow a new value
    // in the same recomposition. Phone has no enable gate: in the preview, phone is "", so
    // isPhoneEmpty is true and the button stays disabled even though the email and message are
    // filled.
    val isPhoneEmpty = phone.trim().isEmpty()
    val isMessageEmpty = isMessageEnabled && message.trim().isEmpty()

    // Habilitado solo si ningún elemento del formulario está vacío ni tiene error
    val isContactButtonEnabled = !hasEmailError && !hasPhoneError && !hasMessageError &&
            !isEmailEmpty && !isPhoneEmpty && !isMessageEmpty

    // The outer column scrolls vertically, and its only child is the block under showTitle, so
    // when showTitle is false nothing is drawn inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
    ) {
        if (showTitle) {
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                H4SemiBold(
                    text = stringResource(R.string.contactar_con_el_anunciante),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = LocalCustomColorsPalette.current.textColor
                )
                Spacer(modifier = Modifier.height(24.dp))

                // Email field
                EmailTextField(
                    value = email,
                    onValueChange = onEmailChange,
                    showRequired = isEmailEnabled,
                    isEnabled = true,
                    onError = { hasError ->
                        hasEmailError = hasError
                        onEmailError(hasError)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(12.dp))

                // Phone field
                PhoneTextField(
                    value = phone,
                    onValueChange = onPhoneChange,
                    isEnabled = true,
                    onError = { hasError ->
                        hasPhoneError = hasError
                        onPhoneError(hasError)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(12.dp))

                // Message field
                MultilineTextField(
                    value = message,
                    onValueChange = onMessageChange,
                    placeholder = stringResource(R.string.message_contact_hint),
                    modifier = Modifier.fillMaxWidth(),
                    // The field reports no error callback, so hasMessageError keeps its value.
                    enabled = isMessageEnabled,
                    visible = true,
                    required = true
                )
                Spacer(modifier = Modifier.height(1.dp))

                // Taps go straight to onContactarClick; no validation runs at click time, so the
                // enabled flag computed above is the only gate.
                ButtonPrimary(
                    text = stringResource(R.string.contactar),
                    onClick = onContactarClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isContactButtonEnabled
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Términos y condiciones
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    P2Regular(
                        text = stringResource(R.string.al_enviar_est_s_aceptando_los),
                        color = LocalCustomColorsPalette.current.textColor,
                        textAlign = TextAlign.Center,
                        fontSize = 13.sp
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // Only this second line is clickable and uses the primary light color; the
                    // first line is plain text.
                    P2Regular(
                        text = stringResource(R.string.t_rminos_y_condiciones),
                        modifier = Modifier.clickable(onClick = onTerminosClick),
                        color = LocalCustomColorsPalette.current.textColorPrimaryLight,
                        textAlign = TextAlign.Center,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}

/**
 * Wraps CustomCompactTextField with the email input type. showRequired only toggles the required
 * icon, while isEnabled controls editing; the screen passes true, so the email stays editable even
 * when it is not required.
 */
@Composable
private fun EmailTextField(
    value: String,
    onValueChange: (String) -> Unit,
    showRequired: Boolean,
    isEnabled: Boolean,
    onError: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = stringResource(R.string.email_obligatorio),
        inputType = InputTypeText.EMAIL,
        isEnabled = isEnabled,
        showRequiredIcon = showRequired,
        onError = onError
    )
}

/**
 * Same wrapper for phone with the formatted phone input type; no required icon is passed, so
 * CustomCompactTextField's default for showRequiredIcon applies.
 */
@Composable
private fun PhoneTextField(
    value: String,
    onValueChange: (String) -> Unit,
    isEnabled: Boolean,
    onError: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = stringResource(R.string.telefono),
        inputType = InputTypeText.PHONE_FORMATTED,
        isEnabled = isEnabled,
        onError = onError
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewAvisoContactMessageScreen() {
    DorvetixTheme {
        // The phone is left empty here, which shows the disabled-button state, and the error
        // callbacks keep their no-op defaults.
        AvisoContactMessageScreen(
            email = "user@example.com",
            onEmailChange = {},
            phone = "",
            onPhoneChange = {},
            message = "Hola, me interesa este inmueble...",
            onMessageChange = {},
            isEmailEnabled = true,
            isMessageEnabled = true,
            showTitle = true,
            onContactarClick = {},
            onTerminosClick = {}
        )
    }
}
