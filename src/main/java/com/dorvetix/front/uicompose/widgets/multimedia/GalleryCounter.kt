/*
 * Immutable gallery counter state: current position, total count, and a flag to show only the
 * total.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

data class GalleryCounter(
    val current: Int = 1,
    val total: Int = 0,
    val showTotalOnly: Boolean = false,
)
