/*
 * Draws the content inside a clipped box, scaled and shifted by the scale and translation held in
 * a ZoomableState. The box reports its size to the state, and a double tap launches toggleScale. A
 * second handler passes each pointer event's pan and zoom to transform while a pinch is under way
 * or the scale is above minScale. It launches snapBack once every finger has lifted, and the
 * graphics layer reads the state's values each time it draws.
 */
package com.britevex.zoomable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onSizeChanged
import kotlinx.coroutines.launch

/**
 * Content that zooms with a pinch or a double tap and pans while zoomed in. At the least scale a one-finger
 * drag is left to the parent (e.g. a pager).
 */
@Composable
fun Zoomable(
    modifier: Modifier = Modifier,
    state: ZoomableState = rememberZoomableState(),
    content: @Composable () -> Unit
)
{
    val scope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .clipToBounds()
            .onSizeChanged { state.size = it }
            .pointerInput(state) {
                detectTapGestures(onDoubleTap = { scope.launch { state.toggleScale() } })
            }
            .pointerInput(state) {
                awaitEachGesture {
                    // With requireUnconsumed = false the gesture starts even when another handler
                    // has already consumed the down.
                    awaitFirstDown(requireUnconsumed = false)
                    do
                    {
                        val event = awaitPointerEvent()
                        val pinching = event.changes.count { it.pressed } > 1
                        // Example: two pressed pointers give a count of 2, so transform runs even
                        // at minScale. One finger at minScale is skipped, and its drag stays
                        // unconsumed for the parent.
                        if (pinching || state.scale > state.minScale)
                        {
                            state.transform(event.calculatePan(), event.calculateZoom())
                            // Only changes that moved are consumed, so a scrolling parent does not
                            // also act on the same movement.
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                    scope.launch { state.snapBack() }
                }
            }
            .graphicsLayer {
                scaleX = state.scale
                scaleY = state.scale
                translationX = state.translationX
                translationY = state.translationY
            },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
