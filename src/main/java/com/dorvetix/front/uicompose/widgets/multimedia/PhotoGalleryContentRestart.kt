/*
 * Stores the arguments of one gallery call so the call can be replayed later. A caller passes a
 * fresh Composer and a flags Int to invoke, which sends everything to restartPhotoGalleryContent.
 * This variant has no page callback, unlike the other gallery restart holders.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Recomposition restart without a page change callback: forwards the captured arguments.
class PhotoGalleryContentRestart(val items: List<StripMultimediaItem>, val modifier: Modifier, val showControls: Boolean, val title: String?, val initialPage: Int?, val count: Int, val startPage: Int?, val endPage: Int?, val isLoading: Boolean, val isEnabled: Boolean, val onImageClick: Function1<Int, Unit>, val onMediaLinkClick: Function1<String, Unit>, val changed0: Int, val changed1: Int, val changed2: Int) : Function2<Composer, Int, Unit> {
    /**
     * The three changed fields are fixed when the holder is built, while changed arrives fresh
     * with each invoke; both reach the target unaltered.
     */
    override fun invoke(composer: Composer, changed: Int) =
        restartPhotoGalleryContent(items, modifier, showControls, title, initialPage, count, startPage, endPage, isLoading, isEnabled, onImageClick, onMediaLinkClick, changed0, changed1, changed2, composer, changed)
}
