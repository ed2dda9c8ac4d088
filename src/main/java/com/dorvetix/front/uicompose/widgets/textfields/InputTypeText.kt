package com.dorvetix.front.uicompose.widgets.textfields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

/**
 * The kind of value a text field takes: it sets the keyboard, the length limit and the check made.
 */
enum class InputTypeText {
    TEXT,
    NAME,
    LASTNAME,
    USERNAME,
    EMAIL,
    PASSWORD,
    PHONE,
    PHONE_FORMATTED,
    WHATSAPP,
    NUMBER,
    NUMERIC,
    DECIMAL,
    CUIT,
    MULTILINE;

    /** The text style of the field's input. */
    val textStyle: TextStyle
        get() = TextStyle(fontSize = 15.sp)

    /** The icon a field of this type shows at its end when its caller gives none: none. */
    val trailingIcon: (@Composable () -> Unit)?
        get() = null

    /** Passwords are masked; the rest show as typed. */
    val visualTransformation: VisualTransformation
        get() = if (this == PASSWORD) PasswordVisualTransformation() else VisualTransformation.None

    val keyboardOption: KeyboardOptions
        get() = when (this) {
            EMAIL -> KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
            PHONE, PHONE_FORMATTED, WHATSAPP -> KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
            NUMBER, NUMERIC, CUIT -> KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
            DECIMAL -> KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next)
            PASSWORD -> KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
            NAME, LASTNAME -> KeyboardOptions(
                capitalization = KeyboardCapitalization.Words, keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
            )
            MULTILINE -> KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences, keyboardType = KeyboardType.Text, imeAction = ImeAction.Default
            )
            else -> KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        }

    /** The field's label: [main] then [number] (e.g. "*"), smaller once it floats ([focus]). */
    @Composable
    fun textLabel(number: String, main: String, focus: Boolean) {
        Text(text = main + number, fontSize = if (focus) 12.sp else 15.sp)
    }
}
