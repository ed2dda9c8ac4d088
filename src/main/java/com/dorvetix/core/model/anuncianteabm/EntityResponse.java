/*
 * Pairs an integer id with a description string, mapped to the JSON keys "Id" and "Descripcion"
 * and persistable through Realm.
 */
package com.dorvetix.core.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class EntityResponse extends RealmObject implements Serializable {

    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("Descripcion")
    private String descripcion;

    /**
     * Sets both values directly; either may be null.
     */
    public EntityResponse(Integer id, String descripcion) {
        this.id = id;
        this.descripcion = descripcion;
    }

    /**
     * Realm and Gson need this no-argument form; both fields start null.
     */
    public EntityResponse() {
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
