/*
 * Animates a double-tap toggle between 1x and 3x zoom by driving a spring progress value from 0 to
 * 1. Each frame maps that progress onto the scale and offset MutableStates and onto the matching
 * Animatables. When zoomed in, the states jump to their resting values at once while the
 * Animatables ease back. Otherwise both pairs ease together toward 3x and an offset derived from
 * the tap point. Animatable updates are launched into coroutineScope because the frame callback
 * cannot suspend.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun animateDoubleTapZoom(
    animatedScale: Animatable<Float, AnimationVector1D>,
    screenWidth: Float,
    screenHeight: Float,
    tapOffset: Offset,
    scale: MutableState<Float>,
    offset: MutableState<Offset>,
    coroutineScope: CoroutineScope,
    animatedOffset: Animatable<Offset, AnimationVector2D>
) {
    // Any scale above 1 counts as zoomed in, so a double tap after even a slight pinch zoom resets
    // instead of zooming further.
    if (scale.value > 1f) {
        // Zoom out to initial state
        scale.value = 1f
        offset.value = Offset.Zero
        // The start values are captured before animating so that each frame interpolates from a
        // fixed origin; with startScale 3, the frame at value 0.5 gives 2.
        val startScale = animatedScale.value
        val startOffset = animatedOffset.value
        animate(
            initialValue = 0f,
            targetValue = 1f,
            initialVelocity = 0f,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMedium
            )
        ) { value, _ ->
            coroutineScope.launch {
                animatedScale.snapTo(startScale + (1f - startScale) * value)
                animatedOffset.snapTo(startOffset * (1f - value))
            }
        }
    } else {
        // Zoom in to 3x centered on double tap position
        val centerX = screenWidth / 2
        // Example: on a 1000x2000 screen, a tap at (200, 500) gives a target offset of (600,
        // 1000), which lies inside the clamp of ±2000 and ±4000.
        val centerY = screenHeight / 2

        // Calculate the offset needed to move the tap point to the center of the screen
        val targetOffset = Offset(
            x = (centerX - tapOffset.x) * 2,
            y = (centerY - tapOffset.y) * 2
        )

        // Clamp the offset to twice the screen size in each direction
        val clampedOffset = Offset(
            x = targetOffset.x.coerceIn(-screenWidth * 2, screenWidth * 2),
            y = targetOffset.y.coerceIn(-screenHeight * 2, screenHeight * 2)
        )

        animate(
            initialValue = 0f,
            targetValue = 1f,
            initialVelocity = 0f,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMedium
            )
        ) { value, _ ->
            val newScale = 1f + (3f - 1f) * value
            // At value 0.5 the scale is 2 and the offset is half the clamped offset.
            scale.value = newScale
            offset.value = Offset(
                x = clampedOffset.x * value,
                y = clampedOffset.y * value
            )
            coroutineScope.launch {
                animatedScale.snapTo(newScale)
                animatedOffset.snapTo(offset.value)
            }
        }
    }
}
