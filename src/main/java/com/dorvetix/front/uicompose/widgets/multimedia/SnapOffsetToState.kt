/*
 * Snaps the offset Animatable to the current offset state without animating, so a later animation
 * starts from the state's position.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private suspend fun snapOffsetToState(
    animatedOffset: Animatable<Offset, AnimationVector2D>,
    offset: MutableState<Offset>
) {
    animatedOffset.snapTo(offset.value)
}
