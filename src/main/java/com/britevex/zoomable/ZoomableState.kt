package com.britevex.zoomable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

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
