package com.dorvetix.front.screens.aviso.gallery.strip

import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

/**
 * MVP contract for the image strip.
 *
 * Works on a [AvisoMultimedia] and an initial index, navigates to the gallery
 * when a photo is tapped and opens external URLs for media links.
 */
interface GalleryStripContract {

    /**
     * Items arrive already built and ordered, so the view only displays them.
     */
    interface View : BasicUIContract {
        /** Populate the strip with the pre-built list of [GalleryStripItem]s. */
        fun loadStripItems(items: List<GalleryStripItem>)
    }

    interface Presenter : BasePresenterContract {
        /**
         * Called when the user taps a photo in the strip.
         *
         * @param photoIndex index of the tapped photo.
         */
        fun onPhotoClicked(photoIndex: Int)

        /** Called when the user taps a media link. */
        fun onMediaLinkClicked(url: String)
    }

    /**
     * The navigator also receives activity results. The module binds this same scoped navigator as
     * the fragment's ActivityResultListener.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {
        /** Opens the gallery with [avisoMultimedia] at [position]. */
        fun navigateToGallery(avisoMultimedia: AvisoMultimedia?, position: Int)

        /** Opens [url] externally. */
        fun openUrl(url: String)

        /** Closes the screen. */
        fun close()

        /**
         * These supply the starting multimedia and index the strip works on.
         */
        fun retrieveAvisoMultimedia(): AvisoMultimedia?
        fun retrieveInitialIndex(): Int
    }

    companion object {
        /**
         * The key is prefixed with the contract name so it stays distinct from other keys in the
         * same bundle.
         */
        const val ID_AVISO = "GalleryStripContract.idAviso"
    }
}
