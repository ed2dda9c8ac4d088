/*
 * Gson payload with Id, IdAviso and Motivo, which the constructor leaves null. A null userId
 * throws on unboxing.
 */
package com.dorvetix.core.api.favoritos.model;

import com.google.gson.annotations.Expose;

public class IdAvisoModel {

    @Expose
    public int Id;
    @Expose
    public int IdAviso;
    @Expose
    public String Motivo;


    public IdAvisoModel(Integer userId, int idAviso) {
        this.Id = userId;
        this.IdAviso = idAviso;
    }
}
