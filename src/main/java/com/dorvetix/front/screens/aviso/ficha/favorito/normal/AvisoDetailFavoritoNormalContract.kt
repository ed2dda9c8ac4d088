/*
 * Declares the MVP contract for the favourite detail screen. The view renders notes, the user's
 * own rating and the showEmprendimientoParent section. The presenter handles rating and comment
 * actions, and the navigator reads launch arguments and opens related screens. Each role extends
 * its AvisoDetailBaseContract counterpart, and the companion constants are the argument keys the
 * navigator reads.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal

import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.aviso.ficha.base.AvisoMiniNotaListListener
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper

interface AvisoDetailFavoritoNormalContract {
    interface View : AvisoDetailBaseContract.View {
        fun setNotas(favoritoWrapper: CardFavoritoWrapper?, userId: Int)
        fun loadMyRating(likeStatus: Nota.LikeStatus?)
        fun showEmprendimientoParent(aviso: Aviso?)
        fun showLoaderEdit(show: Boolean)
    }

    interface Presenter : AvisoDetailBaseContract.Presenter {
        fun goToComentarios()
        fun addRating(rating: Int)
        fun deleteComment(commentId: Int)
        fun editComment(commentId: Int, comment: String)
        fun addComment(comentario: String)
        fun requireNotaListener(): AvisoMiniNotaListListener
        fun goToEmprendimiento()
        fun getMyUserId(): Int
    }

    /**
     * Also an ActivityResultListener, so the same navigator instance can be bound as the
     * fragment's result listener.
     */
    interface Navigator : AvisoDetailBaseContract.Navigator, ActivityResultListener {
        fun getComentariosCount(): Int
        fun getIdFavorito(): Int
        fun getIdTablero(): Int
        fun getRating(): Float
        fun navigateToTableroDetail(idTablero: Int)
        fun navigateToEmprendimiento(avisoId: Int)
        fun navigateToComentarios(idFavorito: Int, idTablero: Int)
    }

    /**
     * The navigator reads each key from its input arguments and falls back to a per-key default
     * when the key is absent.
     */
    companion object {
        const val TABLERO_ID = "idTablero"
        const val ID_FAVORITO = "idFavorito"
        const val CANTIDAD_COMENTARIOS_EXTRA = "CANTIDAD_COMENTARIOS_EXTRA"
        const val RATING_EXTRA = "RATING_EXTRA"
    }
}
