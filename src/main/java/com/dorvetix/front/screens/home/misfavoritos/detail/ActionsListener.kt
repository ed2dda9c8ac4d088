/*
 * Declares the callbacks for user actions on a board detail screen: opening its map, managing
 * members, sorting, and acting on each saved listing by rating it, writing notes, deleting it or
 * sending it elsewhere.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

interface ActionsListener {
    fun openMap(tableroFavorito: TableroFavorito?)
    fun onNewMemberClicked()
    fun onMemberClicked()
    fun onSortClicked()
    fun onAvisoFavoritoClicked(avisoFavorito: AvisoFavorito?)
    fun onLikeAviso(idFavorito: Int)
    fun onDontLikeAviso(idFavorito: Int)
    fun onValoracionesClicked(avisoFavorito: AvisoFavorito?)
    fun onDeleteAvisoFavoritoClicked(avisoFavorito: AvisoFavorito?)
    fun onSendAvisoFavoritoClicked(avisoFavorito: AvisoFavorito?)
    fun verMasComentarios(aviso: CardAvisoWrapper)
    /**
     * Editing and deleting a note address it by favorite id plus comment id, while saving takes no
     * comment id.
     */
    fun onDeleteNota(avisoFavoritoId: Int, comentarioId: Int)
    fun onEditNota(avisoFavoritoId: Int, comentarioId: Int, nota: String)
    fun onSaveNota(avisoFavoritoId: Int, nota: String)
    fun deleteLiked(idFavorito: Int, idCalificacion: Int)
    fun editgroupName()
}
