/*
 * Records which board a favorite belongs to and that board's type as read from JSON; getType
 * parses the stored string, mapping null to SHARED.
 */
package com.dorvetix.core.model.favorito;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TableroOfAviso {
    @Expose
    @SerializedName("IdFavorito")
    public int idFavorito;

    @Expose
    @SerializedName("IdTablero")
    public int idTablero;

    @Expose
    @SerializedName("Tipo")
    public String type;

    /**
     * Transient, so Gson by default neither reads nor writes it.
     */
    public transient int idTableroOriginalBackend;

    public int getIdTablero() {
        return idTablero;
    }

    public int getIdFavorito() {
        return idFavorito;
    }

    public TableroFavorito.Type getType() {
        return TableroFavorito.Type.fromId(type);
    }
}
