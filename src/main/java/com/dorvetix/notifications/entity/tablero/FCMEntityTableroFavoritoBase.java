/*
 * Shared base for notifications about an aviso favorito on a tablero. The constructor reads the
 * tablero name, the sender user name and the favorito id from the payload, and avisoFavorito
 * starts out null.
 */
package com.dorvetix.notifications.entity.tablero;

import android.content.Context;

import com.dorvetix.model.favorito.AvisoFavorito;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FCMEntityTableroFavoritoBase extends FCMEntityTablero
{
    protected Integer idFavorito;
    protected AvisoFavorito avisoFavorito;
    protected String usernameUsuarioSrc;

    FCMEntityTableroFavoritoBase(Context context, JSONObject data) throws JSONException
    {
        super(context, data);

        nameTablero = getNameTablero(data);
        usernameUsuarioSrc = getUserNameUsuarioSrc(data);
        idFavorito = getIdFavorito(data);
    }
}
