/*
 * Shows one image from a URL full screen on black, loaded by Coil, and lets the user zoom, pan,
 * swipe and dismiss it. Two pairs of state work together: plain scale and offset hold the target
 * transform that the gesture handlers read and write, while two Animatables hold what the graphics
 * layer draws. Pinch and drag handlers write the target and snap the Animatables to it, while
 * double-tap and drag release animate them with a stiff, non-bouncing spring. At 1x a drag becomes
 * a horizontal swipe or a vertical pull that fades the image and can close it.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.dorvetix.front.uicompose.DorvetixTheme
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * Both callbacks are called only from gesture handlers. onDismiss runs when a drag ends with the
 * image at 1x pulled more than 250 px vertically. onSwipeHorizontal runs at most once per drag,
 * and only at 1x.
 */
@Composable
fun FullscreenZoomableImage(
    imageUrl: String = "",
    onDismiss: () -> Unit = {},
    onSwipeHorizontal: (isLeft: Boolean) -> Unit = {}
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    // Screen size in pixels, used to bound panning so a scaled image cannot move past its own
    // edges.
    val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeight = with(density) { configuration.screenHeightDp.dp.toPx() }

    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // These form target-and-displayed pairs. Scale and offset change at once, so later gesture
    // events see the goal. animatedScale and animatedOffset follow them and feed the
    // graphicsLayer.
    val animatedScale = remember { Animatable(1f) }
    var scale by remember { mutableStateOf(1f) }
    val animatedOffset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    var offset by remember { mutableStateOf(Offset.Zero) }

    var hasSwiped by remember { mutableStateOf(false) } // evitar múltiples swipes por gesto


    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInput(Unit) {
                // The zoom factor multiplies the scale on each event, and the result is clamped to
                // 1..3. For example, scale 2.8 with zoom 1.2 gives 3.36, which is kept at 3.
                detectTransformGestures { _, pan, zoom, _ ->
                    scale = (scale * zoom).coerceIn(1f, 3f)

                    if (scale > 1) {
                        val newOffset = offset + pan
                        // Scaling about the centre pushes (scale - 1) / 2 of the width past each
                        // edge, so that is how far the image may shift. A width of 1080 at scale 2
                        // gives ±540 px.
                        val maxX = (screenWidth * (scale - 1)) / 2
                        val maxY = (screenHeight * (scale - 1)) / 2
                        offset = Offset(
                            x = newOffset.x.coerceIn(-maxX, maxX),
                            y = newOffset.y.coerceIn(-maxY, maxY)
                        )
                    }

                    // coerceIn returns exactly 1f when the pinch goes below the floor, so this
                    // equality holds when the image is zoomed fully out.
                    if (scale == 1f) {
                        // Reset offset si vuelve a escala 1
                        offset = Offset.Zero
                    }
                    // snapTo is a suspend function, so it needs a coroutine. Snapping rather than
                    // animating keeps the drawn image under the fingers.
                    coroutineScope.launch {
                        animatedScale.snapTo(scale)
                        animatedOffset.snapTo(offset)
                    }


                }
            }
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = { tapOffset ->
                        coroutineScope.launch {
                            // spring(1f, 1500f) is critical damping with high stiffness: a quick
                            // move with no overshoot. Both animateTo calls run in one coroutine,
                            // so the offset animation starts only after the scale animation
                            // finishes.
                            if (scale > 1f) {
                                scale = 1f
                                offset = Offset.Zero
                                animatedScale.animateTo(1f, spring(1f, 1500f))
                                animatedOffset.animateTo(Offset.Zero, spring(1f, 1500f))
                            } else {
                                // Tap position relative to the screen centre, which is the point
                                // graphicsLayer scales around by default.
                                val tapX = tapOffset.x - screenWidth / 2
                                val tapY = tapOffset.y - screenHeight / 2

                                // The offset is scaled by (toScale - 1) / toScale and points away
                                // from the tap. For example, a tap 360 px right of centre gives
                                // -360 * 1.5 / 2.5 = -216.
                                val newOffset = Offset(
                                    x = -tapX * 1.5f / 2.5f,
                                    y = -tapY * 1.5f / 2.5f
                                )

                                val toScale = 2.5f
                                // The targets are set before the animation launches, so pinch and
                                // drag events during it use the zoomed values.
                                scale = toScale
                                offset = newOffset

                                coroutineScope.launch {
                                    animatedScale.animateTo(toScale, spring(1f, 1500f))
                                    animatedOffset.animateTo(newOffset, spring(1f, 1500f))
                                }
                            }
                        }
                    }
                )
            }
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragStart = { hasSwiped = false },
                    onDrag = { change, dragAmount ->
                        if (scale > 1f) {
                            val newOffset = offset + dragAmount
                            val maxX = (screenWidth * (scale - 1)) / 2
                            // In portrait the vertical pan range is a fifth of the extra height,
                            // not half as in landscape and in the pinch handler. A height of 2400
                            // at scale 2 gives ±480 px instead of ±1200 px.
                            val maxY = if (isLandscape) (screenHeight * (scale - 1)) / 2 else (screenHeight * (scale - 1)) / 5
                            val clampedX = newOffset.x.coerceIn(-maxX, maxX)
                            val boundY =
                                if (screenHeight * scale <= screenHeight) offset.y
                                else maxY
                            val clampedY = newOffset.y.coerceIn(-boundY, boundY)
                            offset = Offset(clampedX, clampedY)
                            coroutineScope.launch {
                                animatedOffset.snapTo(offset)
                            }
                        } else {
                            // ⬅️➡️ swipe horizontal para cambiar imagen
                            val isHorizontal = abs(dragAmount.x) > abs(dragAmount.y)
                            // Each event moves the image only along its dominant axis. A drag of
                            // (10, 3) adds (10, 0), and a drag of (2, -8) adds (0, -8).
                            val adjustedDrag = if (isHorizontal) Offset(dragAmount.x, 0f) else Offset(0f, dragAmount.y)
                            offset += adjustedDrag
                            // A swipe fires once per gesture, on the first mostly horizontal event
                            // that moves more than 4 px horizontally. A positive x is passed as
                            // isLeft = true.
                            if (!hasSwiped && isHorizontal && abs(dragAmount.x) > 4f) {
                                onSwipeHorizontal(dragAmount.x > 0)
                                hasSwiped = true
                            }
                            coroutineScope.launch {
                                animatedOffset.snapTo(offset)
                            }
                            // Consuming the change marks the event as handled for other pointer
                            // input.
                            change.consume()
                        }
                    },
                    onDragEnd = {
                        if (scale <= 1f && abs(offset.y) > 250f) {
                            onDismiss()
                        } else {
                            if (scale <= 1f) {
                                coroutineScope.launch {
                                    animatedOffset.animateTo(Offset.Zero, spring(1f, 1500f))
                                    // offset is cleared only after the spring finishes, so the
                                    // fade driven by offset.y stays until then.
                                    offset = Offset.Zero
                                }
                            }
                        }
                    }
                )
            }
    ) {
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = "Fullscreen Image",
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Reading the Animatable values inside the graphicsLayer block updates the
                    // layer as they change.
                    scaleX = animatedScale.value
                    scaleY = animatedScale.value
                    translationX = animatedOffset.value.x
                    translationY = animatedOffset.value.y
                    if (scale <= 1f) {
                        // The image fades with vertical pull: an offset.y of 250 gives alpha 0.75,
                        // and 1000 gives 0. This uses the target offset, not the animated one.
                        alpha = (1000f - abs(offset.y)) / 1000f
                    }
                }
        ) {
            SubcomposeAsyncImageContent()
        }
    }
}

/**
 * The preview renders the viewer with its default arguments inside the app theme.
 */
@Preview(showBackground = false,showSystemUi=true)
@Composable
private fun FullscreenZoomableImagePreview() {
    DorvetixTheme {
        FullscreenZoomableImage()
    }
}
