/*
 * Realigns the animated scale and offset with the plain state values, so later animations start
 * from what the state holds.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Snaps the animatables to the current scale and offset state.
private suspend fun resetGalleryTransform(
    animatedScale: Animatable<Float, AnimationVector1D>,
    animatedOffset: Animatable<Offset, AnimationVector2D>,
    scaleState: MutableState<Float>,
    offsetState: MutableState<Offset>
) {
    // snapTo halts any running animation and jumps straight to the value.
    animatedScale.snapTo(scaleState.value)
    animatedOffset.snapTo(offsetState.value)
}
