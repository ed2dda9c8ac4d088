/*
 * Shows the comments on a favorited aviso as notes, each tagged with its author's like status and
 * whether the current user wrote it, and forwards "ver más" and edit clicks to the listener.
 */
package com.dorvetix.front.auxviews.common.minicardview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

class NotaFavoriteContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    aviso: CardAvisoWrapper?,
    listener: NotaBaseContainerView.AvisoMiniNotaListListener?,
    myUserId: Int
) : NotaBaseContainerView(context, attrs, aviso!!, listener!!, myUserId), NotaItemView.AvisoMiniNotaItemListener {

    override fun initView(aviso: CardAvisoWrapper?) {
        val notas: List<Nota> = if (aviso == null) {
            emptyList()
        } else {
            // The wrapper must be a CardFavoritoWrapper; the cast throws ClassCastException
            // otherwise.
            aviso as CardFavoritoWrapper
            val comentarios: ArrayList<Nota> = ArrayList()
            aviso.avisoFavorito.comentarios.forEach {
                // Each comment needs a non-null idUsuario, used to look up that author's rating of
                // the aviso.
                val rating = aviso.avisoFavorito.getRating(it.idUsuario!!)
                val myComment = it.idUsuario == myUserId
                val likeStatus = Nota.getLikeStatusFromRating(rating)
                val nota = Nota(it, likeStatus, Nota.Type.FAVORITE, myComment)
                comentarios.add(nota)

            }
            comentarios
        }
        populateView(notas)
    }

    override fun onVerMasComentarioClicked(aviso: CardAvisoWrapper?) {
        listener.onVerMasComentarioClicked(aviso)
    }

    override fun editNota(v: View?, nota: Nota?) {
        // Only notes built from a favorite comment carry comentarioFavorito; a null one throws
        // here.
        listener.onEditFavoriteNotaClicked(v, nota!!.comentarioFavorito!!)
    }
}
