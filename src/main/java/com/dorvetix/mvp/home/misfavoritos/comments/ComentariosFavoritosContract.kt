/*
 * Defines the three roles of the favourite-comments screen and the calls each one offers. The
 * Navigator reads the board id, favourite id and the user's privilege for the screen, and can
 * close it. The Presenter takes user actions such as rating and adding, editing or deleting
 * comments. The View exposes rendering and per-button loading calls. Navigator also extends
 * ActivityResultListener, so one object fills both roles.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.mvp.base.ActivityResultListener
import com.dorvetix.mvp.base.BaseNavigator
import com.dorvetix.mvp.base.BasePresenter
import com.dorvetix.mvp.base.BaseViewActivity
import com.dorvetix.mvp.base.BaseViewContract
import com.dorvetix.mvp.base.BaseViewFragment

interface ComentariosFavoritosContract {
    companion object {
        /**
         * ACTION_INSERT and ACTION_UPDATE are two distinct codes, one for an insert and one for an
         * update; showSuccess and showFail each take an Int action.
         */
        const val ACTION_INSERT = 1111
        const val ACTION_UPDATE = 2222
    }

    interface Navigator : BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        fun requireIdTablero(): Int
        fun requireIdFavorito(): Int
        fun requirePrivilege(): BoardPrivilege
        fun close()
    }

    interface View : BaseViewContract {
        fun loadMyRating(like: Nota.LikeStatus?)
        fun showComentarios(list: List<Nota>)
        fun showLoading()
        fun hideLoading()

        fun removeComment(comment: ComentarioFavorito)

        fun showSuccess(action: Int)
        fun showFail(action: Int)
        fun showSnackBar(msg: String)

        fun showLoaderEdit(show: Boolean)

        fun showNoConnectivity(listener: DialogUtils.NoConnectionDialogListener)

        // UX detallado (botones)
        fun showLikeLoading(show: Boolean)
        fun showDislikeLoading(show: Boolean)
        fun showAddingCommentLoading(show: Boolean)
        fun showEditingCommentLoading(show: Boolean)
        fun showDeletingCommentLoading(show: Boolean)

        fun resetRatingButton()
        fun enableEditMode()

        fun revertOptimisticDeletion(commentId: Int)
    }

    interface Presenter : BasePresenter {
        fun addRating(rating: Int)
        fun deleteRating()
        /**
         * hasRating returns a value directly, while addRating and deleteRating return Unit, so any
         * outcome of those has to reach the UI through View calls such as loadMyRating or
         * resetRatingButton.
         */
        fun hasRating(): Boolean
        fun addComment(text: String)
        fun editComment(text: String)
        fun deleteComment(idComment: Int)
        fun deleteAllMyComments()
        fun getMyPrivilege(): BoardPrivilege
        fun getAvisoFavorito(): AvisoFavorito
        fun close()
        fun getMyUserId(): Int

        // Edición de un comentario por su ID
        fun editCommentById(commentId: Int, text: String)
    }
}
