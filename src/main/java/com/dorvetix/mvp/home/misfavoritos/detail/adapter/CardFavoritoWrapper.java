/*
 * Pairs an AvisoFavorito with the aviso inside it: the superclass receives
 * avisoFavorito.getAviso(), and getAvisoFavorito returns the original favorito for callbacks and
 * sorting.
 */
package com.dorvetix.mvp.home.misfavoritos.detail.adapter;

import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;

public class CardFavoritoWrapper extends CardAvisoWrapper {

    private AvisoFavorito avisoFavorito;

    public CardFavoritoWrapper(AvisoFavorito avisoFavorito)
    {
        super(avisoFavorito.getAviso());
        this.avisoFavorito = avisoFavorito;
    }

    public AvisoFavorito getAvisoFavorito() {
        return avisoFavorito;
    }
}
