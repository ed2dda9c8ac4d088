/*
 * Declares the contract for a screen of comments on a favorite. View covers display, loaders,
 * rating state and edit mode. Presenter takes comment and rating actions and exposes the current
 * aviso, user id and privilege. Navigator supplies the favorite and board ids and the privilege,
 * and can close. The interfaces declare members only, with no bodies or shared state.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface ComentariosFavoritosContract {

    interface View: BasicUIContract {
        fun showNoConnectivity(listener: DialogUtils.NoConnectionDialogListener?)
        fun removeComment(comment: ComentarioFavorito?)
        fun showFail(action: Int)
        fun showSuccess(action: Int)

        fun showLoading()
        fun hideLoading()
        fun enableEditMode()
        fun showComentarios(items: List<Nota>?)
        fun showSnackBar(msg: String?)
        fun resetRatingButton()
        fun loadMyRating(likeStatus: Nota.LikeStatus?)
        fun showLikeLoading(show: Boolean)
        fun showDislikeLoading(show: Boolean)
        fun showDeletingCommentLoading(show: Boolean)
        fun showLoaderEdit(show: Boolean)
        
        /**
         * Takes a comment id, unlike removeComment, which takes a nullable ComentarioFavorito.
         */
        fun revertOptimisticDeletion(commentId: Int)

        // Loaders por acción
        fun showAddingCommentLoading(show: Boolean)
        fun showEditingCommentLoading(show: Boolean)
    }

    /**
     * Both Presenter and Navigator declare their own close(); nothing in this contract links the
     * two.
     */
    interface Presenter: BasePresenterContract {
        fun addComment(text: String?)
        fun editComment(text: String?)
        fun editCommentById(commentId: Int, text: String?)
        fun deleteComment(idComment: Int)
        fun deleteAllMyComments()

        fun addRating(rating: Int)
        fun deleteRating()
        fun hasRating(): Boolean
        val avisoFavorito: AvisoFavorito?
        val myUserId: Int
        fun getMyPrivilege(): BoardPrivilege?
        fun close()
    }

    /**
     * The id getters return non-null Int, while requirePrivilege may return null.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun requireIdFavorito(): Int
        fun requirePrivilege(): BoardPrivilege?
        fun requireIdTablero(): Int
        fun close()
    }

    /**
     * Compile-time Int constants, reached as ComentariosFavoritosContract.ACTION_INSERT and
     * ACTION_UPDATE; their values differ, so an Int action can tell them apart.
     */
    companion object {
        const val ACTION_INSERT = 1111
        const val ACTION_UPDATE = 2222
    }
}
