/*
 * Renders a free-text search screen whose state is all owned by the caller: the query text, the
 * chips, the listening flag, the busy flag `micDisabled` and two keyboard trigger counters come in
 * as parameters, and every user action goes back out through a callback. Inside a scrollable
 * column, a tall multiline field is stacked with an animated glow band and a hold-to-talk
 * microphone button. Below it sit a help text, an interpret button and optional chips, with a
 * clear/apply row pinned under the scroll area. While `micDisabled` is true, the mic gesture and
 * interpret button are disabled and a spinner card is drawn over the whole screen.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.TravelExplore
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.dorvetix.R
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondary
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText

/**
 * Pantalla de búsqueda por texto libre.
 *
 * Usa un TextField multilínea como dato principal y muestra debajo
 * un botón acotado al ancho del campo para procesar el texto.
 */
@Composable
fun FreeTextSearchScreen(
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    chips: List<Chip>,
    micDisabled: Boolean,
    onChipDelete: (Chip) -> Unit,
    onBackClick: () -> Unit,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    onInterpretClick: () -> Unit,
    onVoiceInputStart: () -> Unit,
    onVoiceInputStop: () -> Unit,
    isListening: Boolean,
    showKeyboardTrigger: Int,
    hideKeyboardTrigger: Int
) {
    // The controller can be null when no software keyboard is available, which is why the effects
    // below call it with `?.`.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Keyed on the counter, so each new value relaunches the effect and the caller asks again by
    // incrementing it. Zero or negative values are ignored, so going 0→1 shows the keyboard, 1→2
    // shows it again, and the first composition with 0 does nothing.
    LaunchedEffect(showKeyboardTrigger) {
        if (showKeyboardTrigger > 0) {
            keyboardController?.show()
        }
    }

    // Works like the show trigger. Focus is cleared as well as the keyboard hidden, so the field
    // stops being focused and not only the keyboard goes away.
    LaunchedEffect(hideKeyboardTrigger) {
        if (hideKeyboardTrigger > 0) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.app_background_color)
    ) {
        // Remembered here, outside the inner column, so the scroll position survives
        // recompositions of that column.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // `weight(1f)` gives the scrollable part whatever height the bottom button row leaves
            // free, so the row stays visible however long the content gets.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {
                // Stacks the glow band, the text field and the mic button. The `zIndex` values
                // (glow 2, mic 3) draw both over the field, which keeps the default 0.
                Box(modifier = Modifier.fillMaxWidth()) {
                    val glowShape = RoundedCornerShape(8.dp)
                    val glowHeight = 180.dp
                    // Both glow animations share one transition and always run. When not
                    // listening, their values are replaced by neutral constants, so nothing shows.
                    val glowTransition = rememberInfiniteTransition(label = "inputGlow")
                    // Alpha swings from 0.15 to 0.4 in 750 ms and back again in reverse, repeating
                    // forever.
                    val inputGlowAlpha by glowTransition.animateFloat(
                        initialValue = 0.15f,
                        targetValue = 0.4f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(750, easing = FastOutSlowInEasing),
                            repeatMode = RepeatMode.Reverse
                        ),
                        label = "inputGlowAlpha"
                    )
                    val glowAlpha = if (isListening) inputGlowAlpha else 0f
                    // Scale goes from 1 to 1.015. On a band 360 dp wide, that grows it to about
                    // 365.4 dp at the peak.
                    val inputGlowScale by glowTransition.animateFloat(
                        initialValue = 1f,
                        targetValue = 1.015f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(750, easing = FastOutSlowInEasing),
                            repeatMode = RepeatMode.Reverse
                        ),
                        label = "inputGlowScale"
                    )
                    val glowScale = if (isListening) inputGlowScale else 1f

                    // Anchored to the bottom of the stack, raised 20 dp and 180 dp tall, so the
                    // glow sits over the lower part of the field. Layer alpha stays at 1 because
                    // the fade comes from the colors' own alpha.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .offset(y = -20.dp)
                            .height(glowHeight)
                            .fillMaxWidth()
                            .padding(horizontal = 1.dp, vertical = 1.dp)
                            .zIndex(2f)
                            .graphicsLayer {
                                scaleX = glowScale
                                scaleY = glowScale
                                alpha = 1f
                            }
                            .clip(glowShape)
                    ) {
                        // With no start or end given, the gradient runs diagonally from the
                        // top-left corner to the bottom-right corner, going from primary color at
                        // `glowAlpha` to transparent.
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .background(
                                    brush = Brush.linearGradient(
                                        colors = listOf(
                                            LocalCustomColorsPalette.current.colorPrimary.copy(alpha = glowAlpha),
                                            Color.Transparent
                                        )
                                    ),
                                    shape = glowShape
                                )
                        )
                        // Uses the same `glowAlpha`, so the outline is invisible (alpha 0)
                        // whenever not listening.
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .border(
                                    width = 1.dp,
                                    color = LocalCustomColorsPalette.current.colorPrimary.copy(alpha = glowAlpha),
                                    shape = glowShape
                                )
                        )
                        val statusText = if (isListening) {
                            stringResource(
                                R.string.freetext_search_voice_listening_hint
                            )
                        } else {
                            stringResource(
                                R.string.freetext_search_voice_hold_and_speak_hint
                            )
                        }

                        // The hint shows while listening or while the query is blank. Once the
                        // user has typed text and is not dictating, it disappears so it doesn't
                        // overlap that text.
                        if (isListening || searchQuery.isBlank()) {

                            P2Regular(
                                text = statusText,
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(start = 12.dp, bottom = 10.dp),
                                maxLines = 1,
                                color = if (isListening) {
                                    LocalCustomColorsPalette.current.red_error
                                } else {
                                    LocalCustomColorsPalette.current.lightGrey
                                },
                                fontSize = 12.sp
                            )
                        }
                    }

                    // The field itself is the main input. Tapping its leading icon calls
                    // `onBackClick`.
                    CustomCompactTextField(
                        value = searchQuery,
                        onValueChange = onSearchQueryChange,
                        placeholderText = stringResource(R.string.freetext_search_hint),
                        minLines = 15,
                        modifier = Modifier.fillMaxWidth(),
                        inputType = InputTypeText.MULTILINE,
                        imeAction = ImeAction.Done,
                        leadingIcon = {
                            IconButton(onClick = onBackClick, modifier = Modifier.size(20.dp)) {
                                Icon(
                                    imageVector = Icons.Default.TravelExplore,
                                    contentDescription = null
                                )
                            }
                        },
                        trailingIcon = {
                            if (searchQuery.isNotEmpty()) {
                                // Shown only for a non-empty query. It empties the text through
                                // `onSearchQueryChange("")`, not through `onClearClick`.
                                IconButton(
                                    onClick = { onSearchQueryChange("") },
                                    modifier = Modifier.size(20.dp)
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.Close,
                                        contentDescription = null
                                    )
                                }
                            }
                        }
                    )

                    val micEnabled = !micDisabled
                    val micTransition = rememberInfiniteTransition(label = "micPulse")
                    // The ring scale runs from 1 to 1.2 while its alpha runs from 0.35 to 0.1,
                    // both over 650 ms, so the ring fades as it grows. When not listening, the
                    // scale is fixed at 1 and the alpha at 0, which hides the ring.
                    val animatedMicRingScale by micTransition.animateFloat(
                        initialValue = 1f,
                        targetValue = 1.2f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(650, easing = FastOutSlowInEasing),
                            repeatMode = RepeatMode.Reverse
                        ),
                        label = "micRingScale"
                    )
                    val micRingScale = if (isListening) animatedMicRingScale else 1f
                    val animatedMicRingAlpha by micTransition.animateFloat(
                        initialValue = 0.35f,
                        targetValue = 0.1f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(650, easing = FastOutSlowInEasing),
                            repeatMode = RepeatMode.Reverse
                        ),
                        label = "micRingAlpha"
                    )
                    val micRingAlpha = if (isListening) animatedMicRingAlpha else 0f

                    // A 72 dp touch target in the bottom-end corner, layered above the glow band
                    // so it takes the press.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset(x = (-6).dp, y = (-26).dp)
                            .size(72.dp)
                            .zIndex(3f)
                            .pointerInput(micEnabled) {
                                // Because `pointerInput` is keyed on `micEnabled`, the block
                                // restarts whenever that flag flips. When disabled it returns at
                                // once, so presses are ignored.
                                if (!micEnabled) return@pointerInput
                                // Mantener presionado para dictar; al soltar se detiene la entrada de voz
                                awaitEachGesture {
                                    // `requireUnconsumed = false` lets the press start dictation
                                    // even if another handler has already consumed the down event.
                                    val down = awaitFirstDown(requireUnconsumed = false)
                                    onVoiceInputStart()
                                    try {
                                        // Loops until the pointer that started the gesture is
                                        // released. Releasing any other finger does not end
                                        // dictation.
                                        while (true) {
                                            val event = awaitPointerEvent()
                                            // Movement is marked consumed, so ancestors such as
                                            // the `verticalScroll` don't scroll while the button
                                            // is held.
                                            event.changes.forEach { it.consumePositionChange() }
                                            if (event.changes.any { it.id == down.id && !it.pressed }) break

                                        }
                                    } finally {
                                        // In `finally` so the stop also runs when the gesture
                                        // coroutine is cancelled, for example when `micEnabled`
                                        // changes and the block restarts. This way every
                                        // `onVoiceInputStart` gets a matching stop.
                                        onVoiceInputStop()
                                    }
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The layer alpha multiplies the background's own 0.35. That gives about
                        // 0.12 effective opacity at the ring's smallest size and 0.035 at its
                        // largest.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .graphicsLayer {
                                    scaleX = micRingScale
                                    scaleY = micRingScale
                                    alpha = micRingAlpha
                                }
                                .background(
                                    color = LocalCustomColorsPalette.current.colorPrimary.copy(alpha = 0.35f),
                                    shape = CircleShape
                                )
                        )

                        // Tinted with the primary color while listening, and with the normal text
                        // color otherwise.
                        Icon(
                            imageVector = Icons.Filled.Mic,
                            contentDescription = stringResource(R.string.freetext_search_voice_input_content_description),
                            tint = if (isListening) {
                                LocalCustomColorsPalette.current.colorPrimary
                            } else {
                                LocalCustomColorsPalette.current.textColor
                            },
                            modifier = Modifier.size(28.dp)
                        )
                    }
                }

                // Help text, capped at six lines.
                P2Regular(
                    text = stringResource(R.string.freetext_search_help),
                    modifier = Modifier.padding(top = 8.dp),
                    maxLines = 6,
                    color = LocalCustomColorsPalette.current.lightGrey,
                    fontSize = 12.sp
                )

                // Enabled only when not busy and the query has non-whitespace text. For example, a
                // query of three spaces keeps it disabled.
                ButtonPrimary(
                    text = stringResource(R.string.freetext_search_interpret_button),
                    onClick = onInterpretClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    enabled = !micDisabled && searchQuery.isNotBlank()
                )

                // Chips are only shown when there are any. Tapping one does nothing; only deleting
                // is forwarded.
                if (chips.isNotEmpty()) {
                    LocationChipsView(
                        chips = chips,
                        onChipClick = {},
                        onChipDelete = onChipDelete,
                        modifier = Modifier.padding(top = 12.dp),
                        backgroundColor = LocalCustomColorsPalette.current.card_background_color
                    )
                }

                // Keeps space below the last item at the end of the scroll.
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Sits outside the weighted scroll column, so Clear and Apply stay on screen at all
            // times.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons take `weight(1f)`, so they split the width equally after the 16 dp
                // gap.
                ButtonSecondary(
                    text = stringResource(R.string.clear),
                    onClick = onClearClick,
                    modifier = Modifier.weight(1f)
                )
                ButtonPrimary(
                    text = stringResource(R.string.apply),
                    onClick = onApplyClick,
                    modifier = Modifier.weight(1f)
                )
            }
        }

        // Capa semitransparente con una tarjeta centrada
        if (micDisabled) {
            // Declared after the main column in the same Box, so it draws over the whole screen
            // while `micDisabled` is true.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.25f)),
                contentAlignment = Alignment.Center
            ) {
                Card(
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = LocalCustomColorsPalette.current.card_background_color
                    )
                ) {
                    CircularProgressIndicator(modifier = Modifier.padding(24.dp))
                }
            }
        }
    }
}
