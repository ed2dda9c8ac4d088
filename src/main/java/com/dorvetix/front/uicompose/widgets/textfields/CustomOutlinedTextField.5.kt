package com.dorvetix.front.uicompose.widgets.textfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvetix.R

// ========== WhatsApp ==========

/**
 * WhatsApp field
 */
@Composable
fun WhatsappTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.whatsapp),
    isError: Boolean = false,
    isReadOnly: Boolean = false,
    isEnabled: Boolean = true,
    isSingleLine: Boolean = false,
    onFocusChange: ((Boolean) -> Unit)? = null,
) {
    // The placeholder is fixed here and cannot be overridden by callers.
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = stringResource(R.string.whatsapp_placeholder),
        inputType = InputTypeText.WHATSAPP,
        isError = isError,
        isReadOnly = isReadOnly,
        isEnabled = isEnabled,
        isSingleLine = isSingleLine,
        onFocusChange = onFocusChange,
    )
}

// ========== Password ==========

/**
 * Campo de contraseña con visibilidad toggle
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.password),
    isError: Boolean = false,
    isReadOnly: Boolean = false,
    isEnabled: Boolean = true,
    isSingleLine: Boolean = false,
    showVisibilityToggle: Boolean = true,
    onFocusChange: ((Boolean) -> Unit)? = null,
) {
    // Local state that starts hidden; remember does not survive leaving composition or a
    // configuration change, so the text is masked again afterwards.
    var passwordVisible by remember { mutableStateOf(false) }

    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        inputType = InputTypeText.PASSWORD,
        isError = isError,
        isReadOnly = isReadOnly,
        isEnabled = isEnabled,
        isSingleLine = isSingleLine,
        visualTransformation = if (passwordVisible) {
            VisualTransformation.None
        } else {
            // Masks only what is drawn; the value handed to onValueChange is still the plain text.
            PasswordVisualTransformation()
        },
        trailingIcon = if (showVisibilityToggle) {
            {
                // The icon shows the action a tap will take: while the text is visible it shows
                // the "no ver" eye, otherwise the "ver" eye.
                val imageVector = if (passwordVisible) {
                    androidx.compose.ui.graphics.vector.ImageVector.vectorResource(R.drawable.ic_no_ver_ojo_eye)
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector.vectorResource(R.drawable.ic_ver_ojo_eye)
                }
                val desc = if (passwordVisible) {
                    stringResource(R.string.hide_password)
                } else {
                    stringResource(R.string.show_password)
                }
                Icon(
                    imageVector = imageVector,
                    contentDescription = desc,
                    modifier = Modifier.clickable {
                        // Flipping this recomposes with the other visualTransformation and icon;
                        // the value itself is not touched.
                        passwordVisible = !passwordVisible
                    }
                )
            }
        } else {
            // With the toggle hidden nothing can flip passwordVisible, so the field stays masked
            // for as long as it is shown.
            null
        },
        onFocusChange = onFocusChange,
    )
}

// ========== Name (nombre) ==========

/**
 * Campo de nombre
 */
@Composable
fun NameTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.nombre),
    isError: Boolean = false,
    isReadOnly: Boolean = false,
    isEnabled: Boolean = true,
    isSingleLine: Boolean = false,
    onFocusChange: ((Boolean) -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions? = null,
    focusRequester: FocusRequester? = null,
    placeholder: String = "",
) {
    // Only this field forwards imeAction, keyboardActions and focusRequester, so it can take part
    // in keyboard focus chaining (Next by default).
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        inputType = InputTypeText.NAME,
        isError = isError,
        isReadOnly = isReadOnly,
        isEnabled = isEnabled,
        isSingleLine = isSingleLine,
        onFocusChange = onFocusChange,
        imeAction = imeAction,
        keyboardActions = keyboardActions,
        focusRequester = focusRequester,
    )
}
