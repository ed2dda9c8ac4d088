/*
 * Groups the presenter, view and navigator contracts for the 360 photo screen. The presenter
 * drives loading and closing, the view shows the image or a failure, and the navigator supplies
 * the URL and leaves the screen.
 */
package com.dorvetix.front.screens.aviso.gallery.photo360

import android.graphics.Bitmap
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface Photo360GalleryContract {

    companion object {
        /**
         * Key under which the launch arguments carry the image URL; the navigator reads it by this
         * name.
         */
        const val URL_EXTRA = "URL_EXTRA"
    }

    interface Presenter: BasePresenterContract {

        fun loadImage()
        fun close()
    }

    interface View: BasicUIContract {

        fun initUI()
        fun setFailToLoad()
        fun showImage(bitmap: Bitmap)
    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<Photo360GalleryActivityView>>,
        ActivityResultListener {

        fun navigateBack()
        fun retrieveUrl(): String
    }

}
