package com.dorvetix.front.uicompose.widgets.textfields

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp as lerpFloat
import com.dorvetix.R
import com.dorvetix.core.tools.FieldValidator
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular

/**
 * Compact outlined text field with a floating label, an optional placeholder,
 * leading/trailing content and an error line below the field.
 */
@Composable
fun CustomCompactTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    fontSize: Int = 15,
    placeholder: String = "",
    inputType: InputTypeText = InputTypeText.TEXT,
    isRequired: Boolean = false,
    validateOnChange: Boolean = false,
    isRequiredCheck: Boolean = false,
    isEnabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    minHeight: Dp = 48.dp,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation? = null,
    onError: ((Boolean) -> Unit)? = null,
    imeAction: ImeAction? = null,
    keyboardActions: KeyboardActions? = null,
    focusRequester: FocusRequester? = null,
    errorMessage: String? = null
) {
    val context = LocalContext.current

    val fieldValidator = remember { FieldValidator() }
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    val defaultFocusRequester = remember { FocusRequester() }
    // Without a caller requester the internal one still lets a tap on the frame focus the input.
    val focusRequesterToUse = focusRequester ?: defaultFocusRequester

    var errorText by remember { mutableStateOf("") }

    // This is recomputed only when inputType changes.
    val maxLengthToUse = remember(inputType) { getMaxLength(inputType) }

    // Multiline always uses 180dp and ignores minHeight.
    val minHeightToUse = if (inputType == InputTypeText.MULTILINE) 180.dp else minHeight

    val isMultiline = inputType == InputTypeText.MULTILINE

    // A non-null errorMessage always wins over the internal error, so passing "" hides every
    // validation message, including the required one.
    val errorMessageToUse = errorMessage ?: errorText

    val hasLabel = label.isNotEmpty()
    // Without a label nothing floats, so labelPositionProgress stays 0 and the placeholder stays
    // fully visible until text is typed.
    val isLabelFloating = hasLabel && (isFocused || value.isNotEmpty())

    val labelPositionProgress by animateFloatAsState(
        targetValue = if (isLabelFloating) 1f else 0f,
        animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing)
    )

    // The key changes every animation frame, so the derived state is rebuilt each time. The size
    // goes from 15sp at rest to 12sp when floating, for example 13.5sp halfway.
    val labelSize by remember(labelPositionProgress) {
        derivedStateOf {
            lerp(15.sp, 12.sp, labelPositionProgress)
        }
    }

    // Order matters: disabled beats error, and error beats focus. At rest the text fades from 0.6
    // to full alpha as the label rises.
    val labelTextColor = when {
        !isEnabled -> LocalCustomColorsPalette.current.darkGrey
        errorMessageToUse.isNotEmpty() -> LocalCustomColorsPalette.current.red_error
        isFocused -> LocalCustomColorsPalette.current.colorPrimary
        else -> LocalCustomColorsPalette.current.textColor.copy(
            alpha = lerpFloat(0.6f, 1f, labelPositionProgress)
        )
    }

    val labelBackgroundColor = LocalCustomColorsPalette.current.transparent

    // This is only called from onValueChange when validateOnChange is set. Failing input only sets
    // errorText and never calls onError(true). Passing input reports onError(false) only for
    // required fields.
    val validateInput: (String) -> Unit = { text ->
        when (inputType) {
            InputTypeText.USERNAME, InputTypeText.LASTNAME, InputTypeText.NAME -> {
                if (text.matches(fieldValidator.restrictToLetters)) {
                    errorText = ""
                    if (isRequired) onError?.invoke(false)
                } else {
                    errorText = context.getString(R.string.format_name_exception)
                }
            }

            InputTypeText.PASSWORD -> {
                // A null result means the password passed and maps to no error.
                errorText = fieldValidator.validatePasswordStrength(text, context) ?: ""
                if (isRequired && errorText.isEmpty()) onError?.invoke(false)
            }

            InputTypeText.EMAIL -> {
                if (fieldValidator.validateEmail(text)) {
                    errorText = ""
                    if (isRequired) onError?.invoke(false)
                } else {
                    errorText = context.getString(R.string.wrong_email_validation)
                }
            }

            InputTypeText.NUMERIC -> {
                if (text.matches(fieldValidator.onlyDigitsRegex)) {
                    errorText = ""
                    if (isRequired) onError?.invoke(false)
                } else
                    errorText = context.getString(R.string.only_numbers_format_exception)
            }

            else -> {
                errorText = ""
                if (isRequired) onError?.invoke(false)
            }
        }
    }

    // This runs during composition, not in a callback, so while the field is required, checked and
    // blank (whitespace only counts as blank) it sets the error and reports onError(true) on every
    // recomposition. The text stays until an edit replaces it.
    if (isRequired && isRequiredCheck && value.trim().isEmpty()) {
        errorText = stringResource(R.string.field_not_null)
        onError?.invoke(true)
    }

    // A caller imeAction replaces only that field of the type's keyboard options.
    val finalKeyboardOptions = if (imeAction != null) {
        getKeyboardOptions(inputType).copy(imeAction = imeAction)
    } else {
        getKeyboardOptions(inputType)
    }

    // An explicit transformation wins, so passing one for a password field turns off masking.
    val finalVisualTransformation = visualTransformation
        ?: if (inputType == InputTypeText.PASSWORD) {
            PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        }

    val borderColor = when {
        isEnabled.not() -> LocalCustomColorsPalette.current.lightGrey
        errorMessageToUse.isNotEmpty() -> LocalCustomColorsPalette.current.red_error
        isFocused -> LocalCustomColorsPalette.current.colorPrimary
        else -> LocalCustomColorsPalette.current.textColor
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The outer box is 12dp taller than the field so the floating label has room above the
        // border without being clipped by later siblings.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(minHeightToUse + 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Taps on the padding around the text also focus the input. They are ignored when
            // disabled or read-only.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(minHeightToUse)
                    .align(Alignment.BottomCenter)
                    .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                    .background(
                        LocalCustomColorsPalette.current.card_background_color,
                        RoundedCornerShape(8.dp)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        enabled = isEnabled && !readOnly,
                        onClick = {
                            focusRequesterToUse.requestFocus()
                        }
                    )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = 16.dp,
                            top = 14.dp,
                            end = 16.dp,
                            bottom = 14.dp
                        ),
                    verticalAlignment = if (isMultiline) {
                        // Multiline text starts at the top instead of being centred in the 180dp
                        // box.
                        Alignment.Top
                    } else {
                        Alignment.CenterVertically
                    },
                    horizontalArrangement = Arrangement.Start
                ) {
                    if (leadingContent != null) {
                        leadingContent()
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        // The placeholder fades out as the label floats. With a label it
                        // disappears on focus even before typing.
                        if (value.isEmpty() && placeholder.isNotEmpty()) {
                            P1Regular(
                                text = placeholder,
                                modifier = Modifier.alpha(1f - labelPositionProgress),
                                overflow = TextOverflow.Ellipsis,
                                color = LocalCustomColorsPalette.current.darkGrey.copy(alpha = 0.6f),
                                fontSize = 16.sp
                            )
                        }

                        // An edit longer than maxLengthToUse is dropped whole, not truncated, so a
                        // paste that would cross the limit changes nothing. Without
                        // validateOnChange, any accepted edit clears the error and reports
                        // onError(false), even when the field is not required.
                        BasicTextField(
                            value = value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequesterToUse),
                            onValueChange = { newText ->
                                if (!readOnly && newText.length <= maxLengthToUse) {
                                    onValueChange(newText)
                                    if (validateOnChange) {
                                        validateInput(newText)
                                    } else {
                                        errorText = ""
                                        onError?.invoke(false)
                                    }
                                }
                            },
                            singleLine = singleLine && !isMultiline,
                            maxLines = if (isMultiline) 10 else 1,
                            enabled = isEnabled && !readOnly,
                            readOnly = readOnly,
                            textStyle = MaterialTheme.typography.titleMedium.copy(
                                color = if (isEnabled) LocalCustomColorsPalette.current.textColor else LocalCustomColorsPalette.current.darkGrey,
                                fontSize = fontSize.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = (fontSize + 2).sp
                            ),
                            keyboardActions = keyboardActions ?: KeyboardActions.Default,
                            keyboardOptions = finalKeyboardOptions,
                            visualTransformation = finalVisualTransformation,
                            cursorBrush = SolidColor(LocalCustomColorsPalette.current.colorPrimary),
                            interactionSource = interactionSource
                        )
                    }

                    if (trailingContent != null) {
                        trailingContent()
                    }
                }
            }

            if (hasLabel) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 8.dp)
                        .offset(
                            y = if (isLabelFloating) {
                                (-8).dp
                            } else if (isMultiline) {
                                24.dp
                            } else {
                                // The resting label is centred on the field. The field starts 12dp
                                // down in the outer box, so with the default 48dp height it sits
                                // at 12 + 24 - 9 = 27dp. The 9dp is roughly half the label's line
                                // height.
                                12.dp + minHeightToUse / 2 - 9.dp
                            }
                        )
                ) {
                    Box(
                        modifier = Modifier
                            .background(
                                if (isLabelFloating) labelBackgroundColor else Color.Transparent,
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 4.dp)
                    ) {
                        P1Regular(
                            text = label,
                            modifier = Modifier.fillMaxWidth(),
                            color = labelTextColor,
                            fontSize = labelSize
                        )
                    }
                }
            }
        }

        // Error message
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .padding(top = 4.dp)
        ) {
            // The 20dp row below is always laid out, so the field's height does not change when an
            // error appears. Long messages scroll on one line.
            if (errorMessageToUse.isNotEmpty()) {
                Text(
                    text = errorMessageToUse,
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .basicMarquee(repeatDelayMillis = 1000),
                    color = LocalCustomColorsPalette.current.red_error,
                    fontSize = 11.sp,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
