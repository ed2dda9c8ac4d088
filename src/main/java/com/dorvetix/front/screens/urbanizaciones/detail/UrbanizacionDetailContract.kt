/*
 * Declares the view, presenter and navigator interfaces for the urbanización detail screen. The
 * navigator also extends ActivityResultListener, which lets the fragment module bind the same
 * navigator as the screen's activity-result listener. Login crosses two roles: the navigator
 * launches the login intent through the launcher that the view exposes.
 */
package com.dorvetix.front.screens.urbanizaciones.detail

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface UrbanizacionDetailContract {

    interface View: BasicUIContract {
        fun showRatingComentariosLoaderEdit(show: Boolean)
        fun openTablerosDialog(aviso: Aviso)
        fun loadingFavorite(loading: Boolean)
        fun bindRatingComentariosModule(avisoFavorito: AvisoFavorito?, loading: Boolean, visible: Boolean)
        /**
         * The shown navigator casts its base view to UrbanizacionDetailFragment to reach this
         * launcher, so navigateToLogin works only when that fragment is the view.
         */
        fun requireLoginResultLauncher(): ActivityResultLauncher<Intent>
        fun reqActivity(): Activity?
        fun getStringFromRes(resId: Int): String?
        fun setFavorite(isFavorite: Boolean)
    }

    interface Presenter: BasePresenterContract {
        fun addComment(text: String)
        fun editComment(commentId: Int, text: String)
        fun deleteComment(commentId: Int)
        fun addRating(rating: Int)
        fun onMapClicked()
        fun onUrbanizacionContentReady()
        fun onFavoriteClicked(idAviso: Int?, idAnunciante: Int?)
        fun requireAviso(): Aviso?
        fun showMessage(text: String)
        fun getMyUserId(): Int
        /**
         * This is a suspend function, so it can only be called from a coroutine; callers must
         * handle a null result.
         */
        suspend fun requireUrbanizacion(): Urbanizacion?
        fun getBoardPrivilegeForRatingModule(): BoardPrivilege?
        fun goToComentarios()
        fun onDescriptionExpanded()
        fun getFavorites()
        fun openFullScreenGallery(idUrbanizacion: Int?, index: Int, imageUrls: List<String>, idAviso: Int?)
        fun onShareClicked(descripcionSeo: String?)
        /**
         * If called with no argument, isFaved is false.
         */
        fun goBack(isFaved: Boolean = false)
        fun getString(resId: Int): String?
        fun onOffersClicked(idUrbanizacion: Int)
    }

    /**
     * Because the navigator is also an ActivityResultListener, it can be bound as the listener and
     * receive activity results.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener{
        fun navigateToLogin()
        /**
         * The shown implementation reads the "AVISO_ID" argument and returns -1 when the key is
         * absent.
         */
        fun requireIdUrbanizacion(): Int
        fun navigateToSearchResults(
            idUrbanizacion: Int
        )
        fun navigateToShare(descripcionSeo: String)
        fun navigateFullScreenGallery(idUrbanizacion: Int?, index: Int, imageUrls: List<String>, idAviso: Int?)
        /**
         * The privilege is passed through, possibly null, to the comments bottom sheet.
         */
        fun navigateToComentarios(idFavorito: Int, idTablero: Int, privilege: String?)
        /**
         * The shown implementation returns isFaved in the activity result under
         * "UrbanizacionFiltrosContract.IS_FAVED" and then finishes the activity.
         */
        fun navigateBack(isFaved: Boolean)
    }
}
