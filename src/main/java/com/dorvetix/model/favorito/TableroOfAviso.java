/*
 * Links one favorite entry to its board, read from JSON under the IdTablero, IdFavorito and Tipo
 * keys. getType converts the stored type string through TableroFavorito.Type.fromId on each call.
 */
package com.dorvetix.model.favorito;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TableroOfAviso {
    @Expose
    @SerializedName("IdTablero")
    public int idTablero;
    @Expose
    @SerializedName("IdFavorito")
    public int idFavorito;
    @Expose
    @SerializedName("Tipo")
    public String type;
    
    public int getIdTablero() {
        return this.idTablero;
    }
    
    public int getIdFavorito() {
        return this.idFavorito;
    }
    
    public TableroFavorito.Type getType() {
        return TableroFavorito.Type.fromId(this.type);
    }
}
