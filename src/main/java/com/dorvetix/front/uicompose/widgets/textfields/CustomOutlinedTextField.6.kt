package com.dorvetix.front.uicompose.widgets.textfields

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.Blue80
import com.dorvetix.front.uicompose.Grey1
import com.dorvetix.front.uicompose.Grey2
import com.dorvetix.front.uicompose.GreyTextStylePlaceholder
import com.dorvetix.front.uicompose.SmallGreySemiBoldTextStyle
import kotlinx.coroutines.launch

@Preview
@Composable
fun PreviewCustomTextField(){
    DorvetixTheme {
        val value = remember {
            mutableStateOf("")
        }
        DorvetixTheme {
            Scaffold {
                CustomCompactTextField(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    label = "Card Number",
                    value = value.value,
                    onValueChange = { value.value = it },
                    trailingIcon = {
                        CustomInlineRadioButton { _: Int, _: String ->

                        }
                    }
                )
            }
        }
    }
}
/**
 * Compact text field that applies a length limit, focus-driven opacity, a label and icons from the
 * input type, and optional focus on entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomCompactTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    maxLength: Int = 0,
    placeholder: String = "",
    inputType: InputTypeText = InputTypeText.TEXT,
    enabled: Boolean = true,
    isError: Boolean = false,
    visible: Boolean = true,
    required: Boolean = false,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLines:Float = 1f,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    imeAction: ImeAction? = null,
    keyboardActions: KeyboardActions? = KeyboardActions.Default,
    focusRequester: FocusRequester? = null,
    supportingText:String? = null,
) {
    // Handles and selected-text highlight use the same colour.
    val customTextSelectionColors = TextSelectionColors(
        handleColor = Blue80,
        backgroundColor = Blue80
    )

    // These selection colours apply only inside this field.
    CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
        // Remembered so the opacity keeps its value across recompositions.
        var contentOpacity = remember { Animatable(initialValue = 1f) }
        val coroutineScope = rememberCoroutineScope()
        var focus = remember {
            mutableStateOf(false)
        }
        val colors = TextFieldDefaults.textFieldColors()

        TextField(
            value = value,
            onValueChange = {
                if(maxLength <=0 || it.length <= maxLength){
                    // A value is passed on only when maxLength is zero or negative (no limit) or
                    // the new text fits. Longer edits are dropped whole, not cut down: with
                    // maxLength 16, pasting 20 characters into an empty field leaves it empty.
                    onValueChange(it)
                }
            },
            enabled = enabled && visible,
            isError = isError,
            modifier = modifier
                .background(
                    color = if (enabled || readOnly) Grey1 else Grey2,
                    shape = RoundedCornerShape(8.dp)
                )
                .alpha(contentOpacity.value)
                .onFocusChanged {
                    // Stored before the animation and the label read it, so both follow the
                    // current focus.
                    focus.value = it.isFocused
                    // Each focus change starts a new animation, and Animatable.animateTo cancels
                    // one already running, so the opacity ends at the latest target: 0.7 when
                    // focused, 1 when not, over 500 ms.
                    coroutineScope.launch {
                        contentOpacity.animateTo(
                            if (focus.value) 0.7f else 1f,
                            animationSpec = tween(500)
                        )
                    }
                    // Runs after the local focus state is updated.
                    onFocusChanged?.invoke(it.isFocused)
                }
                .focusRequester(focusRequester ?: FocusRequester()),
            textStyle = inputType.textStyle,
            leadingIcon = leadingIcon,
            trailingIcon = {
                with(trailingIcon) {
                    // A trailing icon from the caller replaces the input type's default icon.
                    if (this != null)
                        this()
                    else
                        inputType.trailingIcon?.invoke()
                }
            },
            placeholder = {
                if (placeholder != "") {
                    // An empty placeholder string shows nothing.
                    Text(
                        text = placeholder,
                        style = GreyTextStylePlaceholder
                    )
                }
            },
            readOnly = readOnly,
            singleLine = singleLine,
            maxLines = maxLines.toInt(),
            visualTransformation = visualTransformation ?: inputType.visualTransformation,
            label = {
                if (label != "") {
                    // The label uses its focused form while the field has focus or holds text;
                    // required fields get "*".
                    inputType.textLabel(
                        number = if (required) "*" else "",
                        main = label,
                        focus = focus.value || value.isNotEmpty()
                    )
                }
            },
            keyboardOptions = inputType.keyboardOption.copy(imeAction = imeAction ?: inputType.keyboardOption.imeAction),
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            colors = colors,
            shape = RoundedCornerShape(8.dp),
            supportingText = {
                if(!supportingText.isNullOrEmpty()){
                    // A null or empty supporting text shows nothing.
                    Text(text = supportingText, style = SmallGreySemiBoldTextStyle)
                }
            }

            )
    }
    // Handle focus request when the text field becomes visible
    if (focusRequester != null && visible) {
        // Unit key: runs once each time this branch enters composition, so focus is requested
        // again if visible goes false then true.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}



@Composable
fun MultilineTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "",
    enabled: Boolean = false,
    visible: Boolean = false,
    required: Boolean = true,
    readOnly: Boolean = false,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    imeAction: ImeAction? = null,
    keyboardActions: KeyboardActions? = null,
    focusRequester: FocusRequester? = null,
) {
    // Always uses the MULTILINE input type, multi-line input and no error state.
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        inputType = InputTypeText.MULTILINE,
        enabled = enabled,
        isError = false,
        visible = visible,
        required = required,
        readOnly = readOnly,
        singleLine = false,
        onFocusChanged = onFocusChanged,
        imeAction = imeAction,
        keyboardActions = keyboardActions,
        focusRequester = focusRequester
    )

}
