package com.dorvetix.front.auxviews.common.touchview

/**
 * Reports only the end of a zoom, unlike OnTouchImageViewListener, which reports each move.
 */
interface OnZoomFinishedListener {

    /**
     * Callback method being fired when zooming of this TouchImageView has ended
     */
    fun onZoomFinished()
}
