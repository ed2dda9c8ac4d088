/*
 * Holds the gallery's multimedia strip items and the starting index, which default to an empty
 * list and 0.
 */
package com.dorvetix.front.screens.aviso.gallery

import com.dorvetix.front.uicompose.widgets.multimedia.StripMultimediaItem

internal data class AvisoGalleryUiState(
    val items: List<StripMultimediaItem> = emptyList(),
    val initialIndex: Int = 0,
)
