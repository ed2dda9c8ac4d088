/*
 * Builds the app's text-input widgets in Jetpack Compose. CustomCompactTextField draws its own
 * rounded, bordered box with an animated floating label, a placeholder, leading and trailing
 * slots, a BasicTextField and a fixed-height error line. It folds many alternative parameter names
 * into one set, keeps its own error text in local state, and reports errors and focus through
 * callbacks. CustomOutlinedTextField instead wraps the Material 3 OutlinedTextField and routes
 * each edit through handleValueChange and validateInput, which share a MutableState<String>
 * holding the error text the field renders. Both fields take their length limit from getMaxLength
 * and their keyboard from getKeyboardOptions, keyed on InputTypeText, while the Email, Phone,
 * Currency, Whatsapp, Password, Name and Multiline wrappers preset the compact field's type,
 * label, placeholder and icons.
 */
package com.dorvetix.front.uicompose.widgets.textfields

import android.content.Context
import androidx.compose.animation.core.Animatable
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp as lerpFloat
import com.dorvetix.R
import com.dorvetix.core.tools.FieldValidator
import com.dorvetix.front.uicompose.Blue80
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.Grey1
import com.dorvetix.front.uicompose.Grey2
import com.dorvetix.front.uicompose.GreyTextStylePlaceholder
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.SmallGreySemiBoldTextStyle
import com.dorvetix.front.uicompose.commons.P1Regular
import kotlinx.coroutines.launch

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
    placeholder: String? = "",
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
    errorMessage: String? = null,
    // The names other callers give these settings, and the settings only they pass.
    hint: String? = null,
    placeholderText: String? = null,
    placeholderSwitch: Boolean = true,
    inputTypeText: InputTypeText? = null,
    keyboardType: KeyboardType? = null,
    keyboardImeAction: ImeAction? = null,
    textSize: Int? = null,
    required: Boolean = false,
    isMandatory: Boolean = false,
    showRequiredIcon: Boolean = false,
    requiresImmediateValidation: Boolean = false,
    enabled: Boolean = true,
    // The caller's edit mode: the field is drawn focused and takes input, whatever isEnabled says.
    isFocused: Boolean = false,
    visible: Boolean = true,
    isReadOnly: Boolean = false,
    isSingleLine: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    isError: Boolean = false,
    onValidationError: ((Boolean) -> Unit)? = null,
    onErrorChange: ((Boolean) -> Unit)? = null,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    startContent: @Composable (() -> Unit)? = null,
    endContent: @Composable (() -> Unit)? = null,
    leadingLabel: String? = null,
    onLeadingTap: (() -> Unit)? = null,
    showClearButton: Boolean = false
) {
    // The Context is captured here so the validation lambda below can read error strings with
    // getString when an edit arrives. Next, inputTypeText replaces inputType outright; without it,
    // keyboardType Number upgrades the default TEXT to NUMBER, so passing only keyboardType =
    // KeyboardType.Number yields a 50-character limit and a number keyboard.
    val context = LocalContext.current
    // Other callers' names for these settings, brought down to the ones this body reads.
    val inputType = inputTypeText
        ?: if (keyboardType == KeyboardType.Number && inputType == InputTypeText.TEXT) InputTypeText.NUMBER else inputType
    // A required field's placeholder carries its own mark (R.string.email_obligatorio, "Email *"): none is added to it.
    val placeholder = if (!placeholderSwitch) "" else
        (placeholder?.takeIf { it.isNotEmpty() } ?: hint ?: placeholderText ?: "")
    // The placeholder above takes a non-empty placeholder first, then hint, then placeholderText,
    // and is blanked whenever placeholderSwitch is false. Here showRequiredIcon appends " *" only
    // to a non-empty label, so "Name" becomes "Name *", while an empty label stays empty and keeps
    // the label hidden.
    val label = if (showRequiredIcon && label.isNotEmpty()) "$label *" else label
    // textSize, when given, overrides fontSize; the chosen value sets the text size and, plus 2,
    // the line height.
    val fontSize = textSize ?: fontSize
    // An explicit imeAction wins over keyboardImeAction; if both are null the keyboard keeps the
    // action that getKeyboardOptions picks for the type.
    val imeAction = imeAction ?: keyboardImeAction
    // Any one of the three required flags makes the field required, which governs the blank check
    // below and the onError(false) calls in validateInput.
    val isRequired = isRequired || required || isMandatory
    // Either flag turns on validation for every edit; when neither is set, each edit clears the
    // internal error instead.
    val validateOnChange = validateOnChange || requiresImmediateValidation
    // && binds tighter than ||, so this reads (isEnabled && enabled && visible) || isFocused:
    // isEnabled = false with isFocused = true still gives an enabled field. visible only feeds
    // this flag; the field is laid out either way.
    val isEnabled = isEnabled && enabled && visible || isFocused
    // Either read-only flag blocks edits in the change handler and disables both the
    // BasicTextField and the box click.
    val readOnly = readOnly || isReadOnly
    // All three must allow it: maxLines = 3 turns single-line mode off, while the number of lines
    // shown is still set from the input type further down.
    val singleLine = singleLine && isSingleLine && maxLines <= 1
    // The three error callbacks are merged so the body calls a single onError; it stays null when
    // none is given, which makes every onError?.invoke below do nothing.
    val onError: ((Boolean) -> Unit)? =
        if (onError == null && onValidationError == null && onErrorChange == null) null
        else { hasError ->
            onError?.invoke(hasError)
            // Each non-null callback receives the same flag, in the order onError,
            // onValidationError, onErrorChange.
            onValidationError?.invoke(hasError)
            onErrorChange?.invoke(hasError)
        }
    // Built on each composition but used only when leadingLabel is non-null and no other leading
    // slot is given; the prefix reacts to taps only when onLeadingTap is set.
    val labelContent: @Composable () -> Unit = {
        // A tappable prefix, e.g. the currency.
        P1Regular(
            text = leadingLabel.orEmpty(),
            modifier = Modifier.clickable(enabled = onLeadingTap != null) { onLeadingTap?.invoke() }
        )
    }
    // The clear icon calls the caller's onValueChange directly, so the BasicTextField handler with
    // its length check, validation and error reset does not run for this edit.
    val clearContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.clickable { onValueChange("") }
        )
    }
    // The first non-null leading slot wins: leadingContent, then startContent, then leadingIcon,
    // then the leadingLabel prefix.
    val leadingContent: @Composable (() -> Unit)? = leadingContent ?: startContent ?: leadingIcon
        ?: labelContent.takeIf { leadingLabel != null }
    // Trailing slots follow the same order. The clear button comes last and shows only while
    // showClearButton is set and the value is non-empty, so it disappears once it has emptied the
    // field.
    val trailingContent: @Composable (() -> Unit)? = trailingContent ?: endContent ?: trailingIcon
        ?: clearContent.takeIf { showClearButton && value.isNotEmpty() }

    // Remembered so one validator instance serves every recomposition of this field.
    val fieldValidator = remember { FieldValidator() }
    // The same source is handed to the BasicTextField, so the focus state collected next follows
    // the real keyboard focus of the inner field.
    val interactionSource = remember { MutableInteractionSource() }
    // Real focus or the caller's isFocused flag. This shadows the parameter, so everything below,
    // including the label, border colours and enablement, sees the combined value.
    val isFocused = interactionSource.collectIsFocusedAsState().value || isFocused
    // Keyed on the combined focus, the effect runs on first composition and again on each change,
    // so both focus callbacks also receive the starting value.
    LaunchedEffect(isFocused) {
        onFocusChange?.invoke(isFocused)
        onFocusChanged?.invoke(isFocused)
    }

    // Remembered so a caller that passes no FocusRequester still gets a stable one, attached to
    // the BasicTextField and requested when the box is tapped.
    val defaultFocusRequester = remember { FocusRequester() }
    val focusRequesterToUse = focusRequester ?: defaultFocusRequester

    // Error text produced by this field itself: set by validateInput and by the required check
    // during composition, and cleared by edits made without validation.
    var errorText by remember { mutableStateOf("") }

    // Recomputed only when the input type changes; edits longer than this are rejected whole, not
    // truncated.
    val maxLengthToUse = remember(inputType) { getMaxLength(inputType) }

    // MULTILINE fields get a fixed 180dp box; every other type uses minHeight, 48dp by default.
    val minHeightToUse = if (inputType == InputTypeText.MULTILINE) 180.dp else minHeight

    // Chooses top alignment, up to 10 lines, the label's resting offset, and turns single-line
    // mode off.
    val isMultiline = inputType == InputTypeText.MULTILINE

    // A non-null errorMessage always wins over the internal error, so passing "" hides every
    // validation message, including the required one.
    // isError marks the field in error from outside; a blank message turns the frame red without a text.
    val errorMessage = errorMessage ?: if (isError && errorText.isEmpty()) " " else null

    // The message actually shown; any non-empty value turns the label and border red and fills the
    // error line. Example: isError = true with no internal error gives " ", which is non-empty, so
    // the frame goes red while the line below shows only a space.
    val errorMessageToUse = errorMessage ?: errorText

    // An empty label hides the label box entirely and lets the placeholder show at full opacity.
    val hasLabel = label.isNotEmpty()
    // The label floats while focused or while there is text; with an empty value and no focus it
    // rests inside the box.
    val isLabelFloating = hasLabel && (isFocused || value.isNotEmpty())

    // Animates between 0 (resting) and 1 (floating) over 200ms; label size, label alpha and
    // placeholder alpha all follow this one value.
    val labelPositionProgress by animateFloatAsState(
        targetValue = if (isLabelFloating) 1f else 0f,
        animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing)
    )

    // Text size interpolated from 15sp at rest to 12sp when floating; at progress 0.5 it is
    // 13.5sp.
    val labelSize by remember(labelPositionProgress) {
        derivedStateOf {
            lerp(15.sp, 12.sp, labelPositionProgress)
        }
    }

    // Priority is disabled, then error, then focus. The resting colour fades from 60% to full
    // alpha as the label rises, giving 0.8 at progress 0.5.
    val labelTextColor = when {
        !isEnabled -> LocalCustomColorsPalette.current.darkGrey
        errorMessageToUse.isNotEmpty() -> LocalCustomColorsPalette.current.red_error
        isFocused -> LocalCustomColorsPalette.current.colorPrimary
        else -> LocalCustomColorsPalette.current.textColor.copy(
            alpha = lerpFloat(0.6f, 1f, labelPositionProgress)
        )
    }

    // Painted behind the label only while it floats; otherwise the label box uses
    // Color.Transparent.
    val labelBackgroundColor = LocalCustomColorsPalette.current.transparent

    // This is only called from onValueChange when validateOnChange is set. Failing input sets
    // errorText and calls onError(true). Passing input reports onError(false) only for
    // required fields.
    val validateInput: (String) -> Unit = { text ->
        when (inputType) {
            // Name-like types are checked against the validator's restrictToLetters regex;
            // String.matches needs the whole text to match, not just a part of it.
            InputTypeText.USERNAME, InputTypeText.LASTNAME, InputTypeText.NAME -> {
                if (text.matches(fieldValidator.restrictToLetters)) {
                    errorText = ""
                    if (isRequired) onError?.invoke(false)
                } else {
                    errorText = context.getString(R.string.format_name_exception)
                }
            }

            // validatePasswordStrength returns a message or null; null maps to an empty errorText,
            // which counts as a pass.
            InputTypeText.PASSWORD -> {
                errorText = fieldValidator.validatePasswordStrength(text, context) ?: ""
                if (isRequired && errorText.isEmpty()) onError?.invoke(false)
            }

            // Email passes when validateEmail returns true; otherwise the message comes from
            // R.string.wrong_email_validation.
            InputTypeText.EMAIL -> {
                if (fieldValidator.validateEmail(text)) {
                    errorText = ""
                    if (isRequired) onError?.invoke(false)
                } else {
                    errorText = context.getString(R.string.wrong_email_validation)
                }
            }

            // NUMERIC uses onlyDigitsRegex; NUMBER is a different constant and falls through to
            // the else branch with no check.
            InputTypeText.NUMERIC -> {
                if (text.matches(fieldValidator.onlyDigitsRegex)) {
                    errorText = ""
                    if (isRequired) onError?.invoke(false)
                } else
                    errorText = context.getString(R.string.only_numbers_format_exception)
            }

            else -> {
                // Every other type passes unchecked. After the when, any non-empty errorText calls
                // onError(true), so the failing branches report there rather than inside.
                errorText = ""
                if (isRequired) onError?.invoke(false)
            }
        }
        if (errorText.isNotEmpty()) onError?.invoke(true)
    }

    // Runs during composition, not in an effect: while a required field with isRequiredCheck stays
    // blank, each recomposition sets the message and calls onError(true) again. trim() makes "   "
    // count as blank. Nothing here clears the message once text appears; the change handler does
    // that.
    if (isRequired && isRequiredCheck && value.trim().isEmpty()) {
        errorText = stringResource(R.string.field_not_null)
        onError?.invoke(true)
    }

    // The type's defaults come first, and a resolved imeAction replaces only their IME action, so
    // EMAIL keeps KeyboardType.Email but gets Done instead of Next when Done is passed.
    val finalKeyboardOptions = if (imeAction != null) {
        getKeyboardOptions(inputType).copy(imeAction = imeAction)
    } else {
        getKeyboardOptions(inputType)
    }

    // A caller's transformation always wins, which is how PasswordTextField unmasks; otherwise
    // only PASSWORD is masked.
    val finalVisualTransformation = visualTransformation
        ?: if (inputType == InputTypeText.PASSWORD) {
            PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        }

    // Same priority as the label colour, except that disabled uses lightGrey and the resting
    // border keeps full alpha.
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
        // The outer box is 12dp taller than the bordered box, which is aligned to its bottom; the
        // strip on top leaves room for the floating label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(minHeightToUse + 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // This box has its own interaction source for the ripple, apart from the one tracking
            // text focus. Tapping anywhere in it, padding included, requests focus for the inner
            // field; the click is off for disabled or read-only fields.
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
                // Fixed padding of 16dp at the sides and 14dp top and bottom; with the default
                // 48dp height that leaves 20dp for the text line.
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
                        Alignment.Top
                    } else {
                        Alignment.CenterVertically
                    },
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The 8dp gap follows the leading slot only when that slot exists.
                    if (leadingContent != null) {
                        leadingContent()
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // weight(1f) gives the text all the width left after the leading and trailing
                    // slots. Placeholder and text field share this box, so the placeholder is
                    // drawn beneath the input.
                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        // With a label the placeholder shows only while the label floats
                        // (focused, empty), as the resting label lies where it is drawn.
                        if (value.isEmpty() && placeholder.isNotEmpty()) {
                            // With a label the alpha tracks labelPositionProgress, 0 at rest and 1
                            // when floating; without a label it is fully opaque.
                            P1Regular(
                                text = placeholder,
                                modifier = Modifier.alpha(if (hasLabel) labelPositionProgress else 1f),
                                overflow = TextOverflow.Ellipsis,
                                color = LocalCustomColorsPalette.current.darkGrey.copy(alpha = 0.6f),
                                fontSize = 16.sp
                            )
                        }

                        // Line limits come from the type: MULTILINE allows up to 10, all others 1,
                        // and minLines is capped to that maximum, so minLines = 3 becomes 1 for a
                        // single-line type. The caller's state changes only through the handler
                        // below.
                        BasicTextField(
                            value = value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequesterToUse),
                            onValueChange = { newText ->
                                if (!readOnly && newText.length <= maxLengthToUse) {
                                    // Reached only for editable fields within the limit. Over-long
                                    // edits are dropped whole: with EMAIL's 100-character limit, a
                                    // paste that would make 101 characters leaves the value
                                    // unchanged and runs no validation.
                                    onValueChange(newText)
                                    // With validation on, each edit reruns validateInput on the
                                    // new text; without it, every edit clears the internal error
                                    // and reports onError(false).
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
                            minLines = minOf(minLines, if (isMultiline) 10 else 1),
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

                    // No spacer precedes the trailing slot, so it sits directly after the text
                    // area.
                    if (trailingContent != null) {
                        trailingContent()
                    }
                }
            }

            // The label is drawn over the outer box rather than inside the bordered one, so it can
            // move across the border edge as it floats.
            if (hasLabel) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 8.dp)
                        .offset(
                            y = if (isLabelFloating) {
                                (-8).dp
                            } else if (isMultiline) {
                                // A resting multiline label sits 24dp down, which is 12dp below
                                // the bordered box's top edge.
                                24.dp
                            } else {
                                // A resting single-line label sits 9dp above the bordered box's
                                // centre: with minHeight 48dp that is 12 + 24 - 9 = 27dp. When
                                // floating, every type uses -8dp.
                                12.dp + minHeightToUse / 2 - 9.dp
                            }
                        )
                ) {
                    // The 4dp horizontal padding here plus the 8dp start padding outside places
                    // the label text 12dp from the left edge.
                    Box(
                        modifier = Modifier
                            .background(
                                if (isLabelFloating) labelBackgroundColor else Color.Transparent,
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 4.dp)
                    ) {
                        // Size and colour come from the animated values above, so they change in
                        // step with the label's move.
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
            // The line's box is always 20dp high, so showing or hiding an error does not shift the
            // layout; the text keeps to one line, with a marquee scrolling longer messages after a
            // 1s pause.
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

// This file shows part of the CustomOutlinedTextField top-level declarations. This part holds the
// helpers that read the current error text and run per-type validation when the field changes.
// Members used here but declared in other parts:
//   private fun setErrorText(state: MutableState<String>, s: String)
private fun errorText(state: MutableState<String>): String = state.value

/**
 * Validates five types with the matching FieldValidator method on the trimmed text, passing
 * !isOptional as the second argument. On failure it calls onError(true) and stores the message
 * from getError(context); on success it clears the text without calling onError(false). Any other
 * type just clears the text.
 */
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
            val error =  validateEmail(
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
        // PHONE_FORMATTED, WHATSAPP, NUMBER and PASSWORD repeat the EMAIL branch, each with its
        // own validator method.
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
            setErrorText(errorText, "")
        }
    }
}

/**
 * Applies an edit only when isOptional is false and the text fits within maxLength; in every other
 * case nothing is passed on and the error text is left as it was.
 */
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
        if (newValue.length <= maxLength) {
            onValueChange.invoke(newValue)
            // Empty text skips validation unless shouldValidateOnEmpty is set; it then clears the
            // error and reports false.
            if (newValue.isNotEmpty() || shouldValidateOnEmpty) {
                validate.invoke(newValue)
                // validate runs first, so this reads the error text it has just written: a new
                // message reports true, an empty one reports false.
                onError?.invoke(errorText(errorText).isNotEmpty())
            } else {
                setErrorText(errorText, "")
                onError?.invoke(false)
            }
        }
    }
}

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
    // Captured for the getString calls inside validateInput, which runs from the change handler
    // rather than during composition.
    val context = LocalContext.current
    val fieldValidator = remember { FieldValidator() }
    // The error text lives in a MutableState handed to the helpers, which write it; the field
    // reads it for isError and for the message line.
    val errorText = remember { mutableStateOf("") }
    // Used by handleValueChange, which cuts an edit to this length rather than rejecting it.
    val maxLength = remember(inputType) { getMaxLength(inputType) }

    // This is a fixed height, not a maximum: 180dp for MULTILINE and 76dp for every other type.
    val maxHeight = if (inputType == InputTypeText.MULTILINE) 180.dp else 76.dp

    // Resolves to the top-level validateInput, which returns at once unless validateValue is true,
    // so typing validates only when both validateOnTyping and validateValue are set.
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

    // The keys cover every captured input except errorText, which is remembered and keeps its
    // identity.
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

    // Checked during composition: a required, validated field that is blank shows the
    // field_not_null message and reports true on each recomposition, even before any typing.
    if (validateValue && requireField && value.trim().isEmpty()) {
        errorText.value = stringResource(R.string.field_not_null)
        onValidationError?.invoke(true)
    }

    // Same keyboard rule as the compact field: the caller's imeAction replaces only the IME action
    // of the type's defaults.
    val finalKeyboardOptions = if (imeAction != null) {
        getKeyboardOptions(inputType).copy(imeAction = imeAction)
    } else {
        getKeyboardOptions(inputType)
    }

    // Contenedor vertical a ancho completo
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Null when there is no placeholder text, so OutlinedTextField draws no placeholder at
        // all.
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

        // The field is disabled when read-only, so a read-only field takes no focus; the label
        // slot is always filled, with an empty Text when label is empty.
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
                // Unlike the compact field, PASSWORD is always masked here and callers have no
                // parameter to pass another transformation.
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

        // Shown under the field only while the error text is non-empty, on one line with a marquee
        // for longer messages.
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

/**
 * Runs for every edit from the outlined field. Read-only fields ignore edits; otherwise a too-long
 * value is cut to maxLength, so 120 pasted characters in an EMAIL field pass on the first 100, and
 * a null maxLength means no cut.
 */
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
    if (readOnly) return
    val limitedValue = if (maxLength != null && newValue.length > maxLength) {
        newValue.take(maxLength)
    } else {
        newValue
    }
    onValueChange(limitedValue)
    // Validation through handleChange runs only when validateOnTyping is set, and it sees the cut
    // value.
    if (validateOnTyping) {
        handleChange(limitedValue)
    }
    // Checked after validation, on the uncut text: an emptied field ends with no error text and
    // reports false, whatever validation just set, until the composition-time required check sets
    // the message again.
    if (newValue.isEmpty()) {
        errorText.value = ""
        onValidationError?.invoke(false)
    }
}

/**
 * Maps the type to a FieldValidator check that returns a (valid, message) pair, with messages
 * taken from string resources; unlisted types count as valid. Unlike the extension above, it
 * reports both outcomes, false when valid and true with the message when not.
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

        // NUMBER is checked with limite 10 and the telephone messages, DECIMAL with limite 15 and
        // the general number messages.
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

    if (!isValid) {
        errorText.value = mensajeError
        onValidationError?.invoke(true)
    } else {
        errorText.value = ""
        onValidationError?.invoke(false)
    }
}

/**
 * Plain accessors for the shared error state, used by the helpers that read and write it.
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
    // Same five types and flow as the FieldValidator.validateInput extension, but the second
    // argument is !required, so required = true passes false. It reports only failures and clears
    // the text on success.
    when (inputType) {
        InputTypeText.EMAIL -> {
            val validation = fieldValidator.validateEmail(value.trim(), !required)
            if (validation.hasError()) {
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
    // This overload takes newValue first and rejects an over-long edit whole, as the compact field
    // does, instead of cutting it.
    if (!readOnly && newValue.length <= maxLength) {
        onValueChange(newValue)

        // Validar siempre si hay contenido o si se requiere validación inmediata
        if (newValue.isNotEmpty() || validateWhenEmpty) {
            validate(newValue)
            // Reads the state after validate has written it, so the flag reported matches the
            // message shown.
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
    // Types without a limit of their own take the TEXT limit.
    return when (inputType) {
        // NAME 50, EMAIL 100, the three phone types 20, NUMBER and PASSWORD 50, TEXT 200,
        // MULTILINE 500; USERNAME or CUIT, for example, fall to else and get 200.
        InputTypeText.NAME -> 50
        InputTypeText.EMAIL -> 100
        InputTypeText.PHONE_FORMATTED -> 20
        InputTypeText.WHATSAPP -> 20
        InputTypeText.PHONE -> 20
        InputTypeText.NUMBER -> 50
        InputTypeText.PASSWORD -> 50
        InputTypeText.TEXT -> 200
        InputTypeText.MULTILINE -> 500
        else -> 200
    }
}

/**
 * Obtiene las opciones de teclado según el tipo de input
 */
private fun getKeyboardOptions(inputType: InputTypeText): KeyboardOptions {
    // Most types use ImeAction.Next; PASSWORD uses Done, MULTILINE keeps Default, and NAME and
    // MULTILINE capitalise sentences. Phone-like types share KeyboardType.Phone.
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
        InputTypeText.PASSWORD -> KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        )
        InputTypeText.NAME -> KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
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
    // True only for a required value that is blank after trim: "  " with required = true gives
    // true, "a" gives false, and any value with required = false gives false.
    return value.trim().isEmpty() && required
}
/**
 * The email field passes placeholder as hint, which the compact field uses because its own
 * placeholder is left empty here. isFocused forwards the forced edit mode, and required maps to
 * isRequired.
 */
@Composable
fun EmailTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.email),
    required: Boolean = false,
    requiresImmediateValidation: Boolean = false,
    enabled: Boolean = true,
    isFocused: Boolean = false,
    readOnly: Boolean = false,
    onValidationError: ((Boolean) -> Unit)? = null,
    placeholder: String? = null,
    isError: Boolean = false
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
        isFocused = isFocused,
        readOnly = readOnly,
        onValidationError = onValidationError,
        hint = placeholder,
        isError = isError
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
    isFocused: Boolean = false,
    readOnly: Boolean = false,
    placeholder: String? = null,
    onValidationError: ((Boolean) -> Unit)? = null,
    isError: Boolean = false
) {
    // PHONE_FORMATTED gives a phone keyboard and a 20-character limit; the compact field's
    // validateInput has no branch for it, so it is not format-checked there. Without a
    // placeholder, the WhatsApp placeholder resource is shown.
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier,
        inputType = InputTypeText.PHONE_FORMATTED,
        required = required,
        requiresImmediateValidation = requiresImmediateValidation,
        enabled = enabled,
        isFocused = isFocused,
        readOnly = readOnly,
        onValidationError = onValidationError,
        placeholder = placeholder ?: stringResource(R.string.whatsapp_placeholder),
        isError = isError
    )
}


/**
 * A NUMBER field with an optional tappable prefix from leadingLabel; its placeholder shows only
 * when isPlaceholderEnabled is true, and that is false by default.
 */
@Composable
fun CurrencyTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onLeadingTap: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    label: String = "",
    required: Boolean = false,
    requiresImmediateValidation: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onValidationError: ((Boolean) -> Unit)? = null,
    placeholder: String? = null,
    leadingLabel : String? = null,
    isPlaceholderEnabled : Boolean = false
) {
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
    // isSingleLine defaults to false here, which turns the compact field's single-line mode off;
    // without MULTILINE it still shows one line. WHATSAPP gets a phone keyboard and a 20-character
    // limit.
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
    // Local toggle state; false keeps the text masked.
    var passwordVisible by remember { mutableStateOf(false) }

    // The visualTransformation passed here always beats the compact field's PASSWORD default, so
    // the toggle alone decides masking. The icon goes in as trailingIcon and is used because no
    // trailingContent or endContent is given.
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
            PasswordVisualTransformation()
        },
        trailingIcon = if (showVisibilityToggle) {
            {
                // The icon and its description are picked from the same flag, so they change
                // together.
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
                        // Flipping the flag recomposes the field with the other transformation and
                        // icon.
                        passwordVisible = !passwordVisible
                    }
                )
            }
        } else {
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
    isFocused: Boolean = false,
    isSingleLine: Boolean = false,
    onFocusChange: ((Boolean) -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions? = null,
    focusRequester: FocusRequester? = null,
    placeholder: String = "",
    isMandatory: Boolean = false,
) {
    // NAME gives the restrictToLetters check when validation is on, sentence capitalisation, Next
    // by default and a 50-character limit; isMandatory makes the field required.
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        inputType = InputTypeText.NAME,
        isError = isError,
        isMandatory = isMandatory,
        isReadOnly = isReadOnly,
        isEnabled = isEnabled,
        isFocused = isFocused,
        isSingleLine = isSingleLine,
        onFocusChange = onFocusChange,
        imeAction = imeAction,
        keyboardActions = keyboardActions,
        focusRequester = focusRequester,
    )
}

/**
 * Previews the compact field with a label and a radio button in the trailing slot; the value lives
 * in remembered state so typing works in an interactive preview.
 */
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
// The older form of CustomCompactTextField, kept whole. It takes the same calls as the one above, so both
// standing would make most calls ambiguous: it is hidden, and the one above takes its parameters too.
@Deprecated("Use the CustomCompactTextField above, which takes these parameters", level = DeprecationLevel.HIDDEN)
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
    // Provided only around this TextField, so its selection handles and highlight use Blue80
    // without touching other fields.
    val customTextSelectionColors = TextSelectionColors(
        handleColor = Blue80,
        backgroundColor = Blue80
    )

    CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
        // Opacity eases to 0.7 on focus and back to 1 on blur over 500ms, launched from the
        // composition's coroutine scope because the focus callback is not a suspend context.
        var contentOpacity = remember { Animatable(initialValue = 1f) }
        val coroutineScope = rememberCoroutineScope()
        var focus = remember {
            mutableStateOf(false)
        }
        // textFieldColors resolves to the private extension at the end of this file, which returns
        // TextFieldDefaults.colors().
        val colors = TextFieldDefaults.textFieldColors()

        TextField(
            value = value,
            onValueChange = {
                if(maxLength <=0 || it.length <= maxLength){
                    // A maxLength of 0 or less means no limit; with maxLength = 5 a sixth
                    // character is dropped and the value stays as it was.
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
                    // Stored so the label below can float while focused; the caller's
                    // onFocusChanged gets the same flag after the animation is launched.
                    focus.value = it.isFocused
                    coroutineScope.launch {
                        contentOpacity.animateTo(
                            if (focus.value) 0.7f else 1f,
                            animationSpec = tween(500)
                        )
                    }
                    onFocusChanged?.invoke(it.isFocused)
                }
                .focusRequester(focusRequester ?: FocusRequester()),
            textStyle = inputType.textStyle,
            leadingIcon = leadingIcon,
            trailingIcon = {
                with(trailingIcon) {
                    // A caller's trailing icon replaces the input type's own icon, which appears
                    // only when none is passed.
                    if (this != null)
                        this()
                    else
                        inputType.trailingIcon?.invoke()
                }
            },
            placeholder = {
                if (placeholder != "") {
                    // An empty placeholder leaves the slot empty.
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
                    // Required fields pass "*" as number; focus is true while the field is focused
                    // or holds text.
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
                    // Shown only for a non-empty supporting text.
                    Text(text = supportingText, style = SmallGreySemiBoldTextStyle)
                }
            }

            )
    }
    // Handle focus request when the text field becomes visible
    if (focusRequester != null && visible) {
        // Keyed on Unit, so it runs whenever this branch enters composition: on first show, and
        // again after visible goes false and back to true.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}



/**
 * required defaults to true here and reaches the compact field as isRequired, but its blank check
 * also needs isRequiredCheck, which this wrapper leaves false. A hidden declaration cannot be
 * called, so this goes to the first CustomCompactTextField, where MULTILINE gives 180dp, up to 10
 * lines and 500 characters.
 */
@Composable
fun MultilineTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "",
    enabled: Boolean = true,
    visible: Boolean = true,
    required: Boolean = true,
    readOnly: Boolean = false,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    imeAction: ImeAction? = null,
    keyboardActions: KeyboardActions? = null,
    focusRequester: FocusRequester? = null,
    isError: Boolean = false,
) {
    // Always uses the MULTILINE input type and multi-line input.
    CustomCompactTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        inputType = InputTypeText.MULTILINE,
        enabled = enabled,
        isError = isError,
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

/** The older form above asks for textFieldColors, which this Material 3 calls colors. */
@Composable
private fun TextFieldDefaults.textFieldColors(): TextFieldColors = colors()
