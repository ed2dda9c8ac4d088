/*
 * Defines the three roles of the aviso gallery screen: a View that the presenter drives through
 * plain setters, a Navigator that starts other screens and reads the gallery's launch arguments,
 * and a Presenter that reacts to the share, ignore, favorite and contact actions. The companion
 * holds the argument keys that callers and AvisoGalleryNavigator share. AvisoGalleryNavigator
 * implements Navigator.
 */
package com.dorvetix.front.screens.aviso.gallery

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface AvisoGalleryContract {

    companion object {
        /**
         * AvisoGalleryNavigator.retrieveInitialIndex reads this key and falls back to 0 when it is
         * absent.
         */
        const val EXTRA_INITIAL_INDEX = "EXTRA_INITIAL_INDEX"
        const val EXTRA_URBANIZACION_GALLERY = "EXTRA_URBANIZACION_GALLERY"
        /**
         * The value stored under this key is an Int, not the object itself. The navigator reads it
         * with a default of -1 and passes it to TransitionReferenceHolder to look up the
         * AvisoMultimedia.
         */
        const val EXTRA_AVISO_MULTIMEDIA = "EXTRA_AVISO_MULTIMEDIA"
    }

    interface View : BasicUIContract {

        fun initUI()

        fun setCurrentItemPosition(initialIndex: Int)

        fun retrieveViewPagerAdapter(): RecyclerView.Adapter<*>?

        fun setViewPagerData(avisoMultimedia: AvisoMultimedia?)

        fun setBtnFavoriteDrawable(drawableId: Int)

        fun setBtnIgnoreDrawable(resId: Int)

        fun setBtnIgnoreText(resId: Int)

        fun setBtnIgnoreEnable(enable: Boolean)

        fun setBtnFavoriteVisibility(visibility: Boolean)

        fun requireGalleryActivity(): FragmentActivity?

        fun setGalleryContactBarVisible(visible: Boolean)

        fun setGalleryContactWhatsAppVisible(visible: Boolean)

        fun showMessageSharedGroup(resId: Int, groupName: String?)

        fun showMessageForPersonal(resId: Int)

    }

    /**
     * Navigator also extends ActivityResultListener, so the fragment module can bind this same
     * navigator wherever activity results are delivered.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<AvisoGalleryActivityView>>, ActivityResultListener {

        fun goHome()

        fun goToShare(aviso: Aviso?)

        fun retrieveInitialIndex(): Int

        fun retrieveAvisoMultimedia(): AvisoMultimedia?

        fun goToTableroDetail(idTablero: Int)

        /**
         * Returns -1 when the arguments lack TABLERO_ID_EXTRA, which is the same key
         * goToTableroDetail writes.
         */
        fun retrieveIdTablero(): Int

        fun navigateToLogin()

    }

    interface Presenter : BasePresenterContract {

        fun setupFavorite()

        fun setupIgnore()

        fun share()

        fun ignore()

        fun favorite()

        fun handleActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        )

        fun onGalleryConsultarClicked()

        fun onGalleryWhatsAppClicked()

        fun onGalleryLlamarClicked()

    }
}
