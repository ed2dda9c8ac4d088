/*
 * Builds an animated diagonal gradient brush and uses it to fill stacked boxes that stand in for
 * loading content. Each call to getShimmerBrush starts its own infinite transition in the calling
 * composition, so separate call sites animate independently. shimmerBrush is a composable property
 * that calls the function; its JVM getter is renamed so it does not clash with getShimmerBrush on
 * the JVM.
 */
package com.dorvetix.front.uicompose.widgets.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

/**
 * A moving light-grey gradient for loading placeholders.
 */
@Composable
fun getShimmerBrush(): Brush {
    val palette = LocalCustomColorsPalette.current
    val colors = listOf(
        palette.lightGrey.copy(alpha = 0.6f),
        palette.lightGrey.copy(alpha = 0.2f),
        palette.lightGrey.copy(alpha = 0.6f),
    )
    val transition = rememberInfiniteTransition(label = "shimmer")
    // translate runs linearly from 0 to 1000 px in one second, then jumps back to 0. At 0.5 s, for
    // example, the gradient's end point is (500, 500).
    val translate = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer"
    )
    // Reading translate.value here makes the calling composable recompose on every animation
    // frame.
    return Brush.linearGradient(
        colors = colors,
        start = Offset.Zero,
        end = Offset(x = translate.value, y = translate.value)
    )
}

@get:JvmName("getShimmerBrushValue")
val shimmerBrush: Brush
    @Composable get() = getShimmerBrush()

/**
 * Draws cantItem placeholders one under another, each with the given modifier (its size and
 * shimmer background).
 */
@Composable
fun ShimmerColumnEffect(modifier: Modifier, cantItem: Int = 1) {
    // A cantItem of 0 or less draws an empty column, since repeat then runs zero times. Every box
    // gets the same modifier, so any gap between boxes must come from that modifier's padding.
    Column {
        repeat(cantItem) {
            Box(modifier = modifier)
        }
    }
}
