/*
 * Callback that receives the position of a tapped listing gallery image.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

fun interface OnListingGalleryImageClick {
    fun onImageClick(position: Int)
}
