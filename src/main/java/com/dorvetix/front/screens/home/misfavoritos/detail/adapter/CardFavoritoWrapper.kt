package com.dorvetix.front.screens.home.misfavoritos.detail.adapter

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

/**
 * Wrapper para convertir AvisoFavorito en CardAviso
 */
class CardFavoritoWrapper(val avisoFavorito: AvisoFavorito) 
    : CardAvisoWrapper(avisoFavorito.aviso)
