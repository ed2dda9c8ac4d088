package com.dorvetix.front.auxviews.common.touchview

/**
 * Chooses which image pixel keeps its screen position while the image is rescaled.
 */
enum class FixedPixel {
    /**
     * Keeps center pixel in fixed position
     */
    CENTER,

    /**
     * Keeps top left pixel in fixed position
     */
    TOP_LEFT,

    /**
     * Keeps bottom right pixel in fixed position
     */
    BOTTOM_RIGHT
}
