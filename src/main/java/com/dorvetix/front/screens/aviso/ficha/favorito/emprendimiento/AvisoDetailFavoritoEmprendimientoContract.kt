/*
 * Defines the view, presenter and navigator roles for the favorito variant of the emprendimiento
 * detail screen. Each role extends its emprendimiento counterpart, so the plain screen's calls
 * still work while comments, ratings and a tablero link are added.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento

import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.aviso.ficha.base.AvisoMiniNotaListListener
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper

interface AvisoDetailFavoritoEmprendimientoContract {
	/**
	 * The navigator doubles as the activity result listener, so navigation and returned results
	 * are handled by one object.
	 */
	interface Navigator: AvisoDetailEmprendimientoContract.Navigator, ActivityResultListener {
		fun getIdTablero(): Int
		fun getIdFavorito(): Int
		fun getComentariosCount(): Int
		fun getRating(): Float
		fun navigateToComentarios(idFavorito: Int, idTablero: Int)
        fun navigateToTableroDetail(idTablero: Int)
    }

	interface View : AvisoDetailEmprendimientoContract.View {
		fun setNotas(favoritoWrapper: CardFavoritoWrapper?, myUserId: Int)
        fun loadMyRating(likeStatus: Nota.LikeStatus?)
		fun showLoaderEdit(show: Boolean)
	}

	interface Presenter : AvisoDetailEmprendimientoContract.Presenter {
		fun addComment(text: String)
		fun editComment(commentId: Int, text: String)
		fun addRating(rating: Int)
        fun deleteComment(commentId: Int)
		fun requireNotaListener(): AvisoMiniNotaListListener
		fun getMyUserId(): Int
		fun goToComentarios()
	}
}
