package com.dorvetix.front.uicompose.widgets.textfields

import android.content.Context
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.dorvetix.R
import com.dorvetix.core.tools.FieldValidator

/**
 * An empty string means no error, and handleValueChange relies on that.
 */
private fun getErrorText(state: MutableState<String>): String =
    state.value

private fun setErrorText(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Validación según tipo de input
 */
private fun validateText(
    value: String,
    inputType: InputTypeText,
    required: Boolean,
    fieldValidator: FieldValidator,
    context: Context,
    onValidationError: ((Boolean) -> Unit)?,
    errorText: MutableState<String>,
) {
    // Only these five types are checked. Everything else falls through to else and always ends
    // with an empty error.
    when (inputType) {
        InputTypeText.EMAIL -> {
            // The value is trimmed first, so surrounding spaces never cause an error. The second
            // argument is the inverse of required.
            val validation = fieldValidator.validateEmail(value.trim(), !required)
            if (validation.hasError()) {
                // The callback is only told about failures here. A passing value clears the text
                // but does not report false.
                onValidationError?.invoke(validation.hasError())
                setErrorText(errorText, validation.getError(context))
            } else {
                setErrorText(errorText, "")
            }
        }

        InputTypeText.PHONE_FORMATTED -> {
            val validation = fieldValidator.validatePhoneFormat(value.trim(), !required)
            if (validation.hasError()) {
                onValidationError?.invoke(validation.hasError())
                setErrorText(errorText, validation.getError(context))
            } else {
                setErrorText(errorText, "")
            }
        }

        InputTypeText.WHATSAPP -> {
            val validation = fieldValidator.validateWhatsapp(value.trim(), !required)
            if (validation.hasError()) {
                onValidationError?.invoke(validation.hasError())
                setErrorText(errorText, validation.getError(context))
            } else {
                setErrorText(errorText, "")
            }
        }

        InputTypeText.NUMBER -> {
            val validation = fieldValidator.validateNumber(value.trim(), !required)
            if (validation.hasError()) {
                onValidationError?.invoke(validation.hasError())
                setErrorText(errorText, validation.getError(context))
            } else {
                setErrorText(errorText, "")
            }
        }

        InputTypeText.PASSWORD -> {
            val validation = fieldValidator.validatePassword(value.trim(), !required)
            if (validation.hasError()) {
                onValidationError?.invoke(validation.hasError())
                setErrorText(errorText, validation.getError(context))
            } else {
                setErrorText(errorText, "")
            }
        }

        else -> {
            setErrorText(errorText, "")
        }
    }
}

/**
 * Aplica el nuevo valor si el campo es editable y no supera la longitud máxima, y luego lo valida
 */
private fun handleValueChange(
    newValue: String,
    readOnly: Boolean,
    maxLength: Int,
    onValueChange: (String) -> Unit,
    validateWhenEmpty: Boolean,
    validate: (String) -> Unit,
    onValidationError: ((Boolean) -> Unit)?,
    errorText: MutableState<String>,
) {
    // Input that is read-only or longer than the limit is dropped whole, not truncated, so the
    // field keeps its previous value. For example, pasting 101 characters into an EMAIL field
    // (limit 100) changes nothing.
    if (!readOnly && newValue.length <= maxLength) {
        onValueChange(newValue)

        // Validar siempre si hay contenido o si se requiere validación inmediata
        if (newValue.isNotEmpty() || validateWhenEmpty) {
            validate(newValue)
            // The result is read back from errorText, so validate must write errorText before it
            // returns.
            onValidationError?.invoke(getErrorText(errorText).isNotEmpty())
        } else {
            // Limpiar error si el campo está vacío y no se requiere validación inmediata
            setErrorText(errorText, "")
            onValidationError?.invoke(false)
        }
    }
}

/**
 * Obtiene la longitud máxima según el tipo de input
 */
private fun getMaxLength(inputType: InputTypeText): Int {
    // This when has no else branch, so adding an InputTypeText entry fails to compile until it
    // gets a limit here.
    return when (inputType) {
        InputTypeText.NAME -> 50
        InputTypeText.EMAIL -> 100
        InputTypeText.PHONE_FORMATTED -> 20
        InputTypeText.WHATSAPP -> 20
        InputTypeText.PHONE -> 20
        InputTypeText.NUMBER -> 50
        InputTypeText.PASSWORD -> 50
        InputTypeText.TEXT -> 200
        InputTypeText.MULTILINE -> 500
    }
}

/**
 * Obtiene las opciones de teclado según el tipo de input
 */
private fun getKeyboardOptions(inputType: InputTypeText): KeyboardOptions {
    // TEXT has no branch of its own and takes the else options.
    return when (inputType) {
        InputTypeText.EMAIL -> KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        )
        InputTypeText.PHONE_FORMATTED -> KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        )
        InputTypeText.WHATSAPP -> KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        )
        InputTypeText.PHONE -> KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        )
        InputTypeText.NUMBER -> KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        )
        // PASSWORD ends the form with Done, while most other types move on with Next.
        InputTypeText.PASSWORD -> KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        )
        InputTypeText.NAME -> KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
        // MULTILINE keeps the Default action instead of Next, so Enter does not jump to the next
        // field.
        InputTypeText.MULTILINE -> KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Default
        )
        else -> KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    }
}

/**
 * Verifica si hay error en el campo
 */
@Composable
fun checkFieldError(value: String, required: Boolean, context: Context): Boolean {
    // A value made only of whitespace counts as empty. A field that is not required never reports
    // an error here.
    return value.trim().isEmpty() && required
}
@Composable
fun EmailTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.email),
    required: Boolean = false,
    requiresImmediateValidation: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onValidationError: ((Boolean) -> Unit)? = null,
    placeholder: String? = null
) {
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier,
        inputType = InputTypeText.EMAIL,
        required = required,
        requiresImmediateValidation = requiresImmediateValidation,
        enabled = enabled,
        readOnly = readOnly,
        onValidationError = onValidationError,
        hint = placeholder
    )
}

/**
 * Componente especializado para números de teléfono
 */
@Composable
fun PhoneTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.telefono),
    required: Boolean = false,
    requiresImmediateValidation: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String? = null,
    onValidationError: ((Boolean) -> Unit)? = null
) {
    // PHONE_FORMATTED means validatePhoneFormat checks the value, with a limit of 20 characters
    // and a phone keyboard.
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier,
        inputType = InputTypeText.PHONE_FORMATTED,
        required = required,
        requiresImmediateValidation = requiresImmediateValidation,
        enabled = enabled,
        readOnly = readOnly,
        onValidationError = onValidationError,
        placeholder = placeholder ?: stringResource(R.string.whatsapp_placeholder)
    )
}


@Composable
fun CurrencyTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onLeadingTap: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.email),
    required: Boolean = false,
    requiresImmediateValidation: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onValidationError: ((Boolean) -> Unit)? = null,
    placeholder: String? = null,
    leadingLabel : String? = null,
    isPlaceholderEnabled : Boolean = false
) {
    // NUMBER means validateNumber checks the value, with a limit of 50 characters and a number
    // keyboard.
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier,
        inputType = InputTypeText.NUMBER,
        onLeadingTap = onLeadingTap,
        required = required,
        requiresImmediateValidation = requiresImmediateValidation,
        enabled = enabled,
        readOnly = readOnly,
        onValidationError = onValidationError,
        placeholder = placeholder,
        leadingLabel = leadingLabel,
        placeholderSwitch = isPlaceholderEnabled
    )
}
