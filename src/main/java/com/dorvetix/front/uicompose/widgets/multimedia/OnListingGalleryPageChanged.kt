/*
 * Callback that receives the new position when the listing gallery page changes.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

fun interface OnListingGalleryPageChanged {
    fun onPageChanged(position: Int)
}
