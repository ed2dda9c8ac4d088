package com.britevex.zoomable

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * The threshold (range from 0 to 1) of dismiss drag.
 */
const val DismissDragThreshold = 0.25f

/**
 * The drag resistance factor of dismiss drag.
 */
const val DismissDragResistanceFactor = 2f

/**
 * Creates a [ZoomableState] that remembers the scale and translation across recompositions.
 * The scale limits, double tap scale and over zoom config are applied to the state on every
 * composition.
 *
 * @param minScale The minimum scale for the content.
 * @param maxScale The maximum scale for the content.
 * @param doubleTapScale The scale to zoom in by double tapping.
 * @param overZoomConfig The over zoom config, or null to disable over zoom.
 * @param initialScale The initial scale for the content.
 * @param initialTranslationX The initial x translation for the content.
 * @param initialTranslationY The initial y translation for the content.
 */
@Composable
fun rememberZoomableState(
    minScale: Float = 1f,
    maxScale: Float = 4f,
    doubleTapScale: Float = 2f,
    overZoomConfig: OverZoomConfig? = null,
    initialScale: Float = minScale,
    initialTranslationX: Float = 0f,
    initialTranslationY: Float = 0f
): ZoomableState
{
    // Only scale and translation go through the saver; initial values apply only when the state is
    // first created or nothing was restored.
    val zoomableState = rememberSaveable(saver = ZoomableState.saver) {
        ZoomableState(initialScale, initialTranslationX, initialTranslationY)
    }
    // Reassigned on every composition, so changed arguments take effect without recreating the
    // state.
    zoomableState.minScale = minScale
    zoomableState.maxScale = maxScale
    zoomableState.doubleTapScale = doubleTapScale
    zoomableState.overZoomConfig = overZoomConfig
    return zoomableState
}

/**
 * Same inclusive bounds as contains, e.g. 0.5f..5f holds 0.5f and 5f.
 */
val OverZoomConfig.range get() = minSnapScale..maxSnapScale

/**
 * The scale and translation of zoomable content, within [minScale]..[maxScale] (or, while a gesture is on
 * and [overZoomConfig] allows it, beyond them, snapping back to the config's range when it ends). The
 * translation is kept so the scaled content still covers its bounds.
 */
@Stable
class ZoomableState(
    initialScale: Float = 1f,
    initialTranslationX: Float = 0f,
    initialTranslationY: Float = 0f
)
{
    var minScale by mutableFloatStateOf(1f)
    var maxScale by mutableFloatStateOf(4f)
    var doubleTapScale by mutableFloatStateOf(2f)
    var overZoomConfig by mutableStateOf<OverZoomConfig?>(null)

    var scale by mutableFloatStateOf(initialScale)
        private set
    var translationX by mutableFloatStateOf(initialTranslationX)
        private set
    var translationY by mutableFloatStateOf(initialTranslationY)
        private set

    /** The size of the content's bounds, set by [Zoomable]. */
    internal var size: IntSize = IntSize.Zero

    private val animatable = Animatable(0f)

    /** Applies one step of a pinch or a drag. */
    fun transform(pan: Offset, zoom: Float)
    {
        val over = overZoomConfig
        val low = if (over != null) minOf(minScale, over.minSnapScale) else minScale
        val high = if (over != null) maxOf(maxScale, over.maxSnapScale) else maxScale
        scale = (scale * zoom).coerceIn(low, high)
        setTranslation(translationX + pan.x, translationY + pan.y)
    }

    private fun setTranslation(x: Float, y: Float)
    {
        val maxX = (size.width * (scale - 1f) / 2f).coerceAtLeast(0f)
        val maxY = (size.height * (scale - 1f) / 2f).coerceAtLeast(0f)
        translationX = x.coerceIn(-maxX, maxX)
        translationY = y.coerceIn(-maxY, maxY)
    }

    /** After a gesture: back inside the over zoom config's range, or inside min..max. */
    suspend fun snapBack()
    {
        val target = overZoomConfig?.let { scale.coerceIn(it.minSnapScale, it.maxSnapScale) }
            ?: scale.coerceIn(minScale, maxScale)
        if (target != scale) animateScaleTo(target)
    }

    /** Zooms in to [doubleTapScale], or back to [minScale] when already zoomed in. */
    suspend fun toggleScale()
    {
        animateScaleTo(if (scale > minScale) minScale else doubleTapScale)
    }

    suspend fun animateScaleTo(target: Float)
    {
        val fromScale = scale
        val fromX = translationX
        val fromY = translationY
        animatable.snapTo(0f)
        animatable.animateTo(1f) {
            scale = fromScale + (target - fromScale) * value
            setTranslation(fromX * (1f - value), fromY * (1f - value))
        }
    }

    companion object
    {
        /** Saves the scale and the translation. */
        val saver: Saver<ZoomableState, *> = listSaver(
            save = { listOf(it.scale, it.translationX, it.translationY) },
            restore = { ZoomableState(it[0], it[1], it[2]) }
        )
    }
}
