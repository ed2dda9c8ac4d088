/*
 * Stores nineteen gallery values and exposes them as a function of a Composer and an Int. Each
 * invoke passes them, in declaration order, to horizontalPhotoGalleryLambda6, followed by both
 * arguments.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.runtime.Composer

/**
 * Unlike the other two holders here, this one captures no onPageChange callback, so onPageSelected
 * is the only page callback it forwards.
 */
internal class HorizontalPhotoGalleryLambda6(
    private val items: List<Any>,
    private val index: Int,
    private val onBack: () -> Unit,
    private val onShare: () -> Unit,
    private val label: String,
    private val onZoomIn: () -> Unit,
    private val onZoomOut: () -> Unit,
    private val zoomEnabled: Boolean,
    private val showCounter: Boolean,
    private val showIndicator: Boolean,
    private val minHeight: Int?,
    private val maxHeight: Int?,
    private val scrollRequest: GalleryScrollRequest?,
    private val onScrollRequestDone: (Long) -> Unit,
    private val onPageSelected: (Int) -> Unit,
    private val isFullscreen: Boolean,
    private val startPadding: Int,
    private val endPadding: Int,
    private val pageCount: Int,
) : Function2<Composer?, Int?, Unit> {
    /**
     * The Composer and Int are forwarded as given, after the stored values.
     */
    override fun invoke(p1: Composer?, p2: Int?) {
        horizontalPhotoGalleryLambda6(
            items,
            index, onBack,
            onShare,
            label,
            onZoomIn,
            onZoomOut,
            zoomEnabled,
            showCounter,
            showIndicator,
            minHeight,
            maxHeight,
            scrollRequest,
            onScrollRequestDone,
            onPageSelected,
            isFullscreen,
            startPadding,
            endPadding,
            pageCount,
            p1,
            p2
        )
    }
}
