package com.dorvetix.front.uicompose.widgets.textfields

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorvetix.core.tools.FieldValidator

// This file shows part of the CustomOutlinedTextField top-level declarations. This part holds the
// helpers that read the current error text and run per-type validation when the field changes.
// Members used here but declared in other parts:
//   private fun setErrorText(state: MutableState<String>, s: String)
private fun errorText(state: MutableState<String>): String = state.value

private fun FieldValidator.validateInput(
    inputType: InputTypeText,
    isOptional: Boolean,
    onError: ((Boolean) -> Unit)?,
    context: Context,
    errorText: MutableState<String>,
    text: String
) {
    when (inputType) {
        InputTypeText.EMAIL -> {
            // Validation sees trimmed text and treats the field as required unless it is optional.
            // Every typed branch below follows the same pattern.
            val error =  validateEmail(
                text.trim(),
                !isOptional
            )
            if (error.hasError()) {
                // This only ever reports true. A cleared error is not signalled from this
                // function.
                onError?.invoke(error.hasError())
                setErrorText(errorText, error.getError(context))
            }else{
                setErrorText(errorText, "")
            }
        }
        InputTypeText.PHONE_FORMATTED -> {
            val error =  validatePhoneFormat(
                text.trim(),
                !isOptional
            )
            if (error.hasError()) {
                onError?.invoke(error.hasError())
                setErrorText(errorText, error.getError(context))
            }else{
                setErrorText(errorText, "")
            }
        }
        InputTypeText.WHATSAPP -> {
            val error =  validateWhatsapp(
                text.trim(),
                !isOptional
            )
            if (error.hasError()) {
                onError?.invoke(error.hasError())
                setErrorText(errorText, error.getError(context))
            }else{
                setErrorText(errorText, "")
            }
        }
        InputTypeText.NUMBER -> {
            val error =  validateNumber(
                text.trim(),
                !isOptional
            )
            if (error.hasError()) {
                onError?.invoke(error.hasError())
                setErrorText(errorText, error.getError(context))
            }else{
                setErrorText(errorText, "")
            }
        }
        InputTypeText.PASSWORD -> {
            val error =  validatePassword(
                text.trim(),
                !isOptional
            )
            if (error.hasError()) {
                onError?.invoke(error.hasError())
                setErrorText(errorText, error.getError(context))
            }else{
                setErrorText(errorText, "")
            }
        }
        else -> {
            // Input types without a validator never show an error.
            setErrorText(errorText, "")
        }
    }
}

private fun onTextChanged(
    isOptional: Boolean,
    maxLength: Int,
    onValueChange: (String) -> Unit,
    shouldValidateOnEmpty: Boolean,
    validate: (String) -> Unit,
    onError: ((Boolean) -> Unit)?,
    errorText: MutableState<String>,
    newValue: String
) {
    if (!isOptional) {
        // Input longer than maxLength is dropped whole, not cut, so the field keeps its previous
        // value. With maxLength 10, an 11-character paste changes nothing.
        if (newValue.length <= maxLength) {
            onValueChange.invoke(newValue)
            // Empty input is validated only when shouldValidateOnEmpty is set; otherwise any
            // earlier error is cleared and reported as false.
            if (newValue.isNotEmpty() || shouldValidateOnEmpty) {
                validate.invoke(newValue)
                // Reads the error text after validate runs, so the flag matches what validation
                // just wrote rather than the previous value.
                onError?.invoke(errorText(errorText).isNotEmpty())
            } else {
                setErrorText(errorText, "")
                onError?.invoke(false)
            }
        }
    }
}
