package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Recomposition restart for PhotoGallery: forwards the captured arguments.
class PhotoGalleryRestart(val items: List<StripMultimediaItem>, val modifier: Modifier, val showControls: Boolean, val title: String?, val initialPage: Int?, val count: Int, val startPage: Int?, val endPage: Int?, val isLoading: Boolean, val isEnabled: Boolean, val onImageClick: Function1<Int, Unit>, val onMediaLinkClick: Function1<String, Unit>, val onPageChanged: Function1<Int, Unit>, val changed0: Int, val changed1: Int, val changed2: Int) : Function2<Composer, Int, Unit> {
    /**
     * Arguments and changed0 to changed2 are replayed exactly as captured; only composer and
     * changed differ between restarts of restartPhotoGallery.
     */
    override fun invoke(composer: Composer, changed: Int) =
        restartPhotoGallery(items, modifier, showControls, title, initialPage, count, startPage, endPage, isLoading, isEnabled, onImageClick, onMediaLinkClick, onPageChanged, changed0, changed1, changed2, composer, changed)
}
