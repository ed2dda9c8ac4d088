/*
 * Callbacks raised by a card's nota list: editing a favorite nota, showing more comments for an
 * aviso card, and saving the edited nota text of an ignored aviso.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import android.view.View

import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

/**
 * Listener for the nota actions of an aviso card.
 */
interface AvisoMiniNotaListListener {
    fun onEditFavoriteNotaClicked(v: View, nota: ComentarioFavorito)
    fun onVerMasComentarioClicked(avisoWrapper: CardAvisoWrapper)
    fun onSaveEditIgnoredNotaClicked(v: View, nota: String)
}
