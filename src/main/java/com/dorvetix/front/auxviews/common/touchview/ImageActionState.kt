/*
 * Enumerates the internal action states: none, drag, zoom, fling and animated zoom.
 */
package com.dorvetix.front.auxviews.common.touchview

internal enum class ImageActionState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
