/*
 * Body pairing a favorite id and a listing id, with Motivo null unless set.
 */
package com.dorvetix.api.favoritos.model;

import com.google.gson.annotations.Expose;

public class IdAvisoModel {

    @Expose
    public int Id;

    @Expose
    public int IdAviso;

    @Expose
    public String Motivo;

    /**
     * A null idFavorito throws NullPointerException on unboxing.
     */
    public IdAvisoModel(Integer idFavorito, int  idAviso) {
        this.Id = idFavorito;
        this.IdAviso = idAviso;
    }
}
