/*
 * Renders a scrollable contact form and turns its fields into a ContactoGeneralRequest that is
 * handed to onSubmit. Each field's text and error flag live in remembered state inside the
 * composable, so they survive recomposition but not leaving the screen. No field is marked as an
 * error until the first press of send sets showErrors. That flag marks blank name fields and tells
 * the email and phone fields to validate and report back through their callbacks. The reason
 * picked in the spinner decides whether the locality field appears, whether it is required, and
 * which reason id is sent.
 */
package com.dorvetix.front.screens.home.contactenos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.contactogeneral.ContactoGeneralRequest
import com.dorvetix.core.tools.utils.DateUtils
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.spinners.Spinner
import com.dorvetix.front.uicompose.widgets.textfields.EmailTextField
import com.dorvetix.front.uicompose.widgets.textfields.MultilineTextField
import com.dorvetix.front.uicompose.widgets.textfields.NameTextField
import com.dorvetix.front.uicompose.widgets.textfields.PhoneTextField

import java.util.Date

@Composable
fun ContactoGeneralScreen(
    onSubmit: (ContactoGeneralRequest) -> Unit,
    initialEmail: String = ""
) {
    // Form states
    var name    by remember { mutableStateOf("") }
    // The field is seeded once from initialEmail. Because remember has no key, a later change to
    // initialEmail does not replace what the user has typed.
    var email   by remember { mutableStateOf(initialEmail) }
    var phone   by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    var localidad by remember { mutableStateOf("") }

    // Error states
    var showErrors by remember { mutableStateOf(false) }
    var hasErrorsName by remember { mutableStateOf(false) }
    // Written through the email field's onValidationError callback, and the send check refuses to
    // submit while it is true.
    var hasErrorsEmail by remember { mutableStateOf(false) }
    // Written through the phone field's onValidationError callback. A blank phone passes the
    // required-field check, so this flag is the only thing that can block on phone.
    var hasErrorsPhone by remember { mutableStateOf(false) }
    var hasErrorsMessage by remember { mutableStateOf(false) }
    var hasErrorsLocalidad by remember { mutableStateOf(false) }
    // Stays true until the user picks an item, so the locality field stays hidden even though
    // selected already starts as "Soporte".
    var spinnerIsEmpty by remember { mutableStateOf(true) }

    // Motivo (spinner)
    var selected by remember { mutableStateOf("Soporte") }

    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Nombre
        NameTextField(
            value = name,
            onValueChange = { name = it },
            label = stringResource(R.string.customer_service_field_name),
            isError = showErrors && name.isBlank()
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Email
        EmailTextField(
            value = email,
            onValueChange = { email = it },
            label = stringResource(R.string.customer_service_field_email),
            required = true,
            requiresImmediateValidation = showErrors,
            onValidationError = { hasErrorsEmail = it }
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Teléfono
        PhoneTextField(
            value = phone,
            onValueChange = { phone = it },
            label = stringResource(R.string.customer_service_field_tel),
            required = false,
            requiresImmediateValidation = showErrors,
            onValidationError = { hasErrorsPhone = it }
        )
        Spacer(modifier = Modifier.height(22.dp))

        // Motivo (Spinner)
        val listOfMotivos = listOf("Soporte", "Consulta comercial")
        // The arguments go by position. The selection callback records the chosen text and clears
        // spinnerIsEmpty, which is what lets the locality field appear.
        Spinner(
            stringResource(R.string.hint_motivo),
            listOfMotivos,
            { selected = it; spinnerIsEmpty = false },
            Modifier.padding(horizontal = 0.dp),
            1,
            LocalCustomColorsPalette.current.textColor,
            50,
            "Soporte"
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Localidad si selecciona "Consulta comercial"
        if (!spinnerIsEmpty && selected == "Consulta comercial") {
            // This branch puts 12 dp above and 16 dp below the locality field. The other branch
            // adds only 16 dp.
            Spacer(modifier = Modifier.height(12.dp))
            NameTextField(
                value = localidad,
                onValueChange = { localidad = it },
                label = stringResource(R.string.localidad),
                isError = showErrors && localidad.isBlank()
            )
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Mensaje
        MultilineTextField(
            value = message,
            onValueChange = { message = it },
            label = stringResource(R.string.customer_service_field_comment),
            enabled = true,
            visible = true,
            required = true
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Keyed on onSubmit only. The state variables are read through their delegates when the
        // lambda runs, so it sees the latest input rather than the values from when it was
        // created. Message has no error flag here and is required only by the blank check.
        val onSend = remember(onSubmit) {
            {
                // Set before the check, so a failed press turns on the error marks. It also stays
                // true after a successful send.
                showErrors = true
                // 1) Obligar campos requeridos
                val camposRequeridosOk = email.isNotBlank() &&
                        message.isNotBlank() &&
                        name.isNotBlank()
                // Phone is optional, so only its error flag is checked. The name fields report no
                // error flag, so localidad is required by a blank check.
                if (camposRequeridosOk &&
                    !hasErrorsName &&
                    !hasErrorsEmail &&
                    !hasErrorsPhone &&
                    !hasErrorsMessage &&
                    !((hasErrorsLocalidad || localidad.isBlank()) && selected == "Consulta comercial")
                ) {
                    // With "Consulta comercial" chosen idMotivo is 2, and with "Soporte" it is 1.
                    // Every text is trimmed, so a blank phone is sent as "". Localidad is sent
                    // whatever the reason, holding anything typed before switching back to
                    // "Soporte".
                    onSubmit(
                        // ContactoGeneralRequest is Java: its arguments go by position (nombre,
                        // email, telefono, comentario, idMotivo, idSistema, fecha, localidad).
                        ContactoGeneralRequest(
                            name.trim(),
                            email.trim(),
                            phone.trim(),
                            message.trim(),
                            if (selected != "Soporte") 2 else 1,
                            141,
                            DateUtils.getDorvetixDate(Date()),
                            localidad.trim()
                        )
                    )
                }
            }
        }
        // The press runs onSend. The button is given no enabled state, so validation happens only
        // when it is pressed.
        ButtonPrimary(
            stringResource(R.string.send),
            onSend
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ContactFormPreview() {
    DorvetixTheme {
        // onSubmit ignores the request here, so submitting a valid form in the preview has no
        // effect.
        ContactoGeneralScreen(onSubmit = {})
    }
}
