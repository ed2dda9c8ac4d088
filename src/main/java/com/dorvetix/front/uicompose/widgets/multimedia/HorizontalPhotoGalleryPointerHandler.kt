/*
 * Counts the pressed pointers on each event. On the event where the last pointer lifts, it either
 * dismisses the gallery or springs the offset back to zero. Scale and offset are read from shared
 * state, the count is written to two states, and the spring runs in the supplied CoroutineScope.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

private class HorizontalPhotoGalleryPointerHandler(
    val onDismiss: () -> Unit,
    val coroutineScope: CoroutineScope,
    val pointerCountState: MutableState<Int>,
    val previousPointerCountState: MutableState<Int>,
    val scaleState: MutableState<Float>,
    val offsetState: MutableState<Offset>,
    val animatedOffset: Animatable<Offset, AnimationVector2D>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // The Initial pass lets this handler see events before descendants do; it consumes
            // nothing, so they still receive them.
            var event = awaitPointerEvent(PointerEventPass.Initial)
            while (true) {
                val currentPointerCount = event.changes.count { it.pressed }
                // On release of all pointers: dismiss after a long vertical drag, otherwise spring back.
                if (currentPointerCount == 0 && previousPointerCountState.value > 0) {
                    when {
                        // The 250 threshold is checked on offset y only: y = -300 dismisses, while
                        // y = 120 springs back; at scale above 1, neither branch runs.
                        scaleState.value <= 1f && abs(offsetState.value.y) > 250f -> onDismiss()
                        scaleState.value <= 1f -> {
                            // Launched rather than awaited, so the loop keeps reading events while
                            // the animation runs.
                            coroutineScope.launch {
                                animatedOffset.animateTo(
                                    Offset.Zero,
                                    spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMedium)
                                )
                                // Skipped if a newer animation on animatedOffset cancels this one
                                // first.
                                offsetState.value = Offset.Zero
                            }
                        }
                    }
                }
                // Updated after the check, so the next event compares against this count.
                previousPointerCountState.value = currentPointerCount
                pointerCountState.value = currentPointerCount
                event = awaitPointerEvent(PointerEventPass.Initial)
            }
        }
    }
}
