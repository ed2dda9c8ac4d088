/*
 * Shared base for board notifications about a single favourite: the constructor reads the board
 * name, the source username and the favourite id from the message, while avisoFavorito stays null
 * until a subclass loads it.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.content.Context;

import com.dorvetix.core.model.favorito.AvisoFavorito;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FCMEntityTableroFavoritoBase extends FCMEntityTablero {

    protected String usernameUsuarioSrc;
    protected Integer idFavorito;

    protected AvisoFavorito avisoFavorito;

    FCMEntityTableroFavoritoBase(Context context, JSONObject json) throws JSONException {
        super(context, json);
        nameTablero = getNameTablero(json);
        usernameUsuarioSrc = getUserNameUsuarioSrc(json);
        idFavorito = getIdFavorito(json);
    }
}
