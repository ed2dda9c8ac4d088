/*
 * Scroll target for a gallery; as a data class, two requests for the same page are unequal only
 * when their requestId differs.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

data class GalleryScrollRequest(
    val page: Int,
    val requestId: Long,
)
