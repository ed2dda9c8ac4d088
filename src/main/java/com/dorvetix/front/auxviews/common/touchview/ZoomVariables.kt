/*
 * Mutable holder for a scale, a focus point and an optional ImageView scale type.
 */
package com.dorvetix.front.auxviews.common.touchview

import android.widget.ImageView

internal data class ZoomVariables(
    var scale: Float,
    var focusX: Float,
    var focusY: Float,
    var scaleType: ImageView.ScaleType?
)
