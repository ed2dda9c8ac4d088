/*
 * Shakes any content sideways each time an integer trigger changes. A remembered Animatable holds
 * the x offset. A LaunchedEffect keyed on the trigger runs a keyframe shake that ends at zero, so
 * it also runs once on first composition. The Box reads the value inside the offset lambda, so
 * each frame moves the content in layout without recomposing it.
 */
package com.dorvetix.front.uicompose.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Composable
fun ShakingObject(trigger: Int, content: @Composable () -> Unit) {
    val offsetX = remember { Animatable(0f) }
    // Restarts the shake each time the trigger value changes
    LaunchedEffect(trigger) {
        // The target is 0, so only the keyframes move the content; two iterations in Reverse mode
        // play the 500 ms sequence forward and then backward.
        offsetX.animateTo(
            targetValue = 0f,
            animationSpec = repeatable(
                iterations = 2,
                animation = keyframes {
                    durationMillis = 500
                    0f at 0
                    -30f at 100
                    20f at 200
                    -20f at 300
                    10f at 400
                    0f at 500
                },
                repeatMode = RepeatMode.Reverse
            )
        )
    }
    Box(
        modifier = Modifier.offset { IntOffset(offsetX.value.roundToInt(), 0) }
    ) { content() }
}
