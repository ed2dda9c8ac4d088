package com.dorvetix.front.uicompose.widgets.textfields

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.core.tools.FieldValidator
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular

/**
 * Campo de texto personalizado basado en OutlinedTextField de Material Design.
 * Este componente permite la entrada de texto configurable con validación, íconos y estilo visual homogéneo.
 *
 * ---
 *
 * ### Ejemplos de uso:
 *
 * ```kotlin
 * var nombre by remember { mutableStateOf("") }
 *
 * // TextField de texto con label y validación obligatoria
 * CustomOutlinedTextField(
 *     value = nombre,
 *     onValueChange = { nombre = it },
 *     label = stringResource(id = R.string.name),
 *     inputType = InputTypeText.TEXT,
 *     validateValue = true,
 *     requireField = true,
 *     onValidationError = { isError -> /* mostrar error si lo deseas */ },
 *     modifier = Modifier.fillMaxWidth()
 * )
 *
 * // TextField de email con ícono de lupa
 * CustomOutlinedTextField(
 *     value = nombre,
 *     onValueChange = { nombre = it },
 *     label = "Correo",
 *     trailingIcon = {
 *         Icon(imageVector = Icons.Default.Search, contentDescription = null)
 *     },
 *     inputType = InputTypeText.EMAIL,
 *     validateValue = true,
 *     requireField = false,
 *     modifier = Modifier.fillMaxWidth()
 * )
 *
 * // TextField multilínea para comentarios
 * CustomOutlinedTextField(
 *     value = nombre,
 *     onValueChange = { nombre = it },
 *     label = "Mensaje",
 *     inputType = InputTypeText.MULTILINE,
 *     singleLineValue = false,
 *     modifier = Modifier.fillMaxWidth()
 * )
 *
 * // Campo no editable para mostrar datos
 * CustomOutlinedTextField(
 *     value = "Nombre Apellido",
 *     onValueChange = { /* no se cambia */ },
 *     readOnly = true,
 *     label = "Nombre completo",
 *     modifier = Modifier.fillMaxWidth()
 * )
 *
 * // Campo CUIT con validación
 * CustomOutlinedTextField(
 *     value = nombre,
 *     onValueChange = { nombre = it },
 *     label = "CUIT",
 *     inputType = InputTypeText.CUIT,
 *     validateValue = true,
 *     requireField = true,
 *     modifier = Modifier.fillMaxWidth()
 * )
 * ```
 *
 * ---
 *
 * @param value Estado actual del valor del campo.
 * @param modifier Modificador opcional de Compose para personalizar layout y comportamiento.
 * @param onValueChange Callback ejecutado cuando cambia el valor.
 * @param label Texto o recurso que se muestra como etiqueta flotante.
 * @param textSize Tamaño del texto dentro del campo (por defecto 15).
 * @param placeholderValue Texto de ayuda mostrado cuando el campo está vacío.
 * @param inputType Tipo de entrada esperada (TEXT, NUMBER, EMAIL, etc). Afecta validaciones.
 * @param validateValue Si es true, valida el valor mientras se escribe.
 * @param singleLineValue Si es true, el campo ocupa una sola línea.
 * @param enabled Habilita o deshabilita el campo.
 * @param requireField Si es true y el campo está vacío al validar, se marca como error.
 * @param readOnly Si es true, el campo no es editable.
 * @param trailingIcon Composable opcional para mostrar un ícono o acción al final del campo.
 * @param validateOnTyping Valida el campo mientras se escribe.
 * @param onValidationError Callback opcional que informa si el campo tiene errores.
 * @param imeAction Acción por defecto del teclado (Done, Next, Search, etc).
 */

@Composable
fun CustomOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    textSize: Int = 15,
    placeholderValue: String = "",
    inputType: InputTypeText = InputTypeText.TEXT,
    validateValue: Boolean = false,
    validateOnTyping: Boolean = false,
    requireField: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLineValue: Boolean = true,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValidationError: ((Boolean) -> Unit)? = null,
    imeAction: ImeAction? = null
) {
    // Kept for context.getString in validateInput, which runs from the change callback outside
    // composition and so cannot use stringResource.
    val context = LocalContext.current
    // Validator and error message survive recomposition; an empty message means no error.
    val fieldValidator = remember { FieldValidator() }
    val errorText = remember { mutableStateOf("") }
    // Recomputed only when inputType changes.
    val maxLength = remember(inputType) { getMaxLength(inputType) }

    // Fixed field height, label area included: 180.dp for MULTILINE, 76.dp for all other types.
    val maxHeight = if (inputType == InputTypeText.MULTILINE) 180.dp else 76.dp

    val handleChange: (String) -> Unit = { newValue ->
        validateInput(
            inputType,
            fieldValidator,
            validateValue,
            onValidationError,
            context,
            errorText,
            newValue
        )
    }

    // The handler is rebuilt when any captured input changes. errorText is not a key because the
    // same remembered state instance is always captured.
    val valueChangeHandler = remember(
        readOnly,
        maxLength,
        onValueChange,
        validateOnTyping,
        handleChange,
        onValidationError
    ) {
        { newValue: String ->
            handleValueChange(
                readOnly = readOnly,
                maxLength = maxLength,
                onValueChange = onValueChange,
                validateOnTyping = validateOnTyping,
                handleChange = handleChange,
                onValidationError = onValidationError,
                errorText = errorText,
                newValue = newValue
            )
        }}

    // Runs on every composition, not only on input, so a blank required field shows the error
    // before the user types. Whitespace-only text counts as blank because of trim(). The message
    // stays until a change clears it, either through an empty value or a passing validation.
    if (validateValue && requireField && value.trim().isEmpty()) {
        errorText.value = stringResource(R.string.field_not_null)
        onValidationError?.invoke(true)
    }

    // Only imeAction is overridden; the rest of the per-type keyboard options are kept.
    val finalKeyboardOptions = if (imeAction != null) {
        getKeyboardOptions(inputType).copy(imeAction = imeAction)
    } else {
        getKeyboardOptions(inputType)
    }

    // Contenedor vertical a ancho completo
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Null instead of an empty lambda, so no placeholder slot is composed when there is no
        // text.
        val placeholderContent: (@Composable () -> Unit)? =
            if (placeholderValue.isNotEmpty()) {
                {
                    Text(
                        placeholderValue,
                        modifier = Modifier,
                        color = LocalCustomColorsPalette.current.darkGrey,
                        fontSize = 15.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            } else {
                null
            }

        // Read-only fields are also passed as disabled. MULTILINE always ignores singleLineValue
        // and allows up to 10 lines; every other type shows 1 line.
        OutlinedTextField(
            value = value,
            onValueChange = valueChangeHandler,
            modifier = Modifier
                .fillMaxWidth()
                .height(maxHeight)
                .padding(vertical = 0.dp),
            enabled = enabled && !readOnly,
            readOnly = readOnly,
            textStyle = MaterialTheme.typography.titleMedium.copy(fontSize = textSize.sp),
            label = {
                Text(
                    modifier = Modifier.background(LocalCustomColorsPalette.current.transparent),
                    text = label,
                    color = LocalCustomColorsPalette.current.textColor,
                    fontSize = 16.sp
                )
            },
            placeholder = placeholderContent,
            trailingIcon = trailingIcon,
            isError = errorText.value.isNotEmpty(),
            visualTransformation = if (inputType == InputTypeText.PASSWORD) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            keyboardOptions = finalKeyboardOptions,
            singleLine = singleLineValue && inputType != InputTypeText.MULTILINE,
            maxLines = if (inputType == InputTypeText.MULTILINE) 10 else 1,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = LocalCustomColorsPalette.current.card_background_color,
                unfocusedContainerColor = LocalCustomColorsPalette.current.card_background_color,
                focusedLabelColor = LocalCustomColorsPalette.current.textColor,
                unfocusedLabelColor = LocalCustomColorsPalette.current.darkGrey,
                focusedTextColor = LocalCustomColorsPalette.current.textColor,
                unfocusedTextColor = LocalCustomColorsPalette.current.textColor,
                focusedBorderColor = LocalCustomColorsPalette.current.colorPrimary,
                unfocusedBorderColor = LocalCustomColorsPalette.current.textColor,
                errorTextColor = LocalCustomColorsPalette.current.red_error,
                errorBorderColor = LocalCustomColorsPalette.current.red_error,
                errorContainerColor = LocalCustomColorsPalette.current.card_background_color
            )
        )

        // The error row exists only while there is a message. Long messages scroll as a marquee
        // that restarts after 1000 ms instead of wrapping.
        if (errorText.value.isNotEmpty()) {
            P1Regular(
                text = errorText.value,
                modifier = Modifier
                    .padding(start = 5.dp, top = 4.dp)
                    .basicMarquee(repeatDelayMillis = 1000),
                overflow = TextOverflow.Ellipsis,
                color = LocalCustomColorsPalette.current.red_error,
                fontSize = 11.sp,
            )
        }
    }
}

private fun handleValueChange(
    readOnly: Boolean,
    maxLength: Int?,
    onValueChange: (String) -> Unit,
    validateOnTyping: Boolean,
    handleChange: (String) -> Unit,
    onValidationError: ((Boolean) -> Unit)?,
    errorText: MutableState<String>,
    newValue: String
) {
    // Read-only fields drop every edit; onValueChange is never called.
    if (readOnly) return
    // A null maxLength means no limit. Longer input, such as a paste, is cut to its first
    // maxLength characters; with maxLength 11, a 13-character paste keeps the first 11.
    val limitedValue = if (maxLength != null && newValue.length > maxLength) {
        newValue.take(maxLength)
    } else {
        newValue
    }
    // The caller only ever receives the truncated value, so its state never exceeds maxLength.
    onValueChange(limitedValue)
    // Validation while typing needs both validateOnTyping here and validateValue inside
    // validateInput.
    if (validateOnTyping) {
        handleChange(limitedValue)
    }
    // Checks the raw newValue, not the truncated one. It runs after handleChange, so an emptied
    // field always ends with no error and reports false, overriding any "not null" message the
    // validator may have set just before.
    if (newValue.isEmpty()) {
        errorText.value = ""
        onValidationError?.invoke(false)
    }
}

/**
 * Does nothing unless validateValue is true. Otherwise it sets errorText to the validator's
 * message or clears it, and reports the result either way.
 */
private fun validateInput(
    inputType: InputTypeText,
    fieldValidator: FieldValidator,
    validateValue: Boolean,
    onValidationError: ((Boolean) -> Unit)?,
    context: Context,
    errorText: MutableState<String>,
    newValue: String
) {
    if (!validateValue) return

    // Each validator returns a (valid, message) pair. NUMBER passes limit 10 with the telephone
    // messages, and DECIMAL passes 15 with the number messages. Every other type always passes
    // with an empty message.
    val (isValid, mensajeError) = when (inputType) {
        InputTypeText.EMAIL -> fieldValidator.isValidEmail(
            email = newValue,
            messageNotNull = context.getString(R.string.email_not_null),
            messageNoValido = context.getString(R.string.email_no_valido)
        )

        InputTypeText.CUIT -> fieldValidator.isValidCuitOrCuil(
            cuit = newValue,
            messageNull = context.getString(R.string.cuit_not_null),
            messageNoValido = context.getString(R.string.cuit_no_valido)
        )

        InputTypeText.NUMBER -> fieldValidator.isValidNumber(
            number = newValue,
            limite = 10,
            messageNotNull = context.getString(R.string.telephone_not_null),
            messageNoValido = context.getString(R.string.telephone_no_valido)
        )

        InputTypeText.DECIMAL -> fieldValidator.isValidNumber(
            number = newValue,
            limite = 15,
            messageNotNull = context.getString(R.string.number_not_null),
            messageNoValido = context.getString(R.string.number_no_valido)
        )

        else -> true to ""
    }

    // Both outcomes are reported, so the caller receives false once a value is corrected.
    if (!isValid) {
        errorText.value = mensajeError
        onValidationError?.invoke(true)
    } else {
        errorText.value = ""
        onValidationError?.invoke(false)
    }
}
