/*
 * Holds twenty gallery values and exposes them as a function of a Composer and an Int. Each invoke
 * hands all of them, in declaration order, to horizontalPhotoGalleryLambda4 and appends both
 * arguments.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.runtime.Composer

/**
 * Values are captured once when the object is built, so repeated calls reuse them; only the two
 * call arguments vary.
 */
internal class HorizontalPhotoGalleryLambda4(
    private val items: List<Any>,
    private val index: Int,
    private val onBack: () -> Unit,
    private val onShare: () -> Unit,
    private val label: String,
    private val onPageChange: (Int) -> Unit,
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
     * The Composer and Int arrive nullable and go through untouched, placed after the stored
     * values.
     */
    override fun invoke(p1: Composer?, p2: Int?) {
        horizontalPhotoGalleryLambda4(
            items,
            index, onBack,
            onShare,
            label,
            onPageChange,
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
